/*
 * Room database with the Product table as its only entity at schema version 1; productDao is its
 * one access point, and exportSchema false skips writing a schema file.
 */
package com.calrelia.comparephones.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;

@Database(entities = {Product.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ProductDao productDao();
}
