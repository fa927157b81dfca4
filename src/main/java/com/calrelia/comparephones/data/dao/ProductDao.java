package com.calrelia.comparephones.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calrelia.comparephones.data.model.Product;

import java.util.List;

/**
 * The saved products: the ones offered in notifications, and the user's favourites (isFavorite 1).
 */
@Dao
public interface ProductDao {

    @Query("SELECT * FROM product WHERE isFavorite = 0 ORDER BY RANDOM() LIMIT 1")
    Product getRandomProduct();

    /**
     * A product that is already saved (a favourite, say) is kept as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAllProducts(List<Product> products);

    @Query("SELECT * FROM product")
    List<Product> getAll();

    @Query("SELECT * FROM product")
    LiveData<List<Product>> getAllLive();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavoriteProduct(Product product);

    @Query("SELECT * FROM product WHERE isFavorite = 1")
    List<Product> getFavoriteProducts();

    @Delete
    void delete(Product product);
}
