/*
 * Lists one row per product offer from another store. onBindViewHolder looks up the Store record
 * by the product's store name in the app's private preferences and binds it to the row. It then
 * writes the store name and price as text, loads the store logo when a record was found, and opens
 * the offer screen with that product on tap.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;

import java.util.List;

import ui.databinding.StoreCardBinding;
import util.AppUtils;

/**
 * The same product in other stores: a row shows the store and the price, and opens that offer.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private final Context context;
    private final List<Product> products;

    public StoreAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = products.get(position);
        // The lookup runs on every bind and yields null when no saved store has this name; then no
        // logo load is started.
        Store store = AppUtils.getStoreByName(product.getStore(),
                context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE));
        holder.binding.setStore(store);
        // Runs the binding at once rather than on the next frame, so the row is complete when
        // RecyclerView measures it.
        holder.binding.executePendingBindings();
        // Two spaces separate store and price, e.g. store "Shop" and price "199" give "Shop  199".
        holder.binding.nameText.setText(product.getStore() + "  " + product.getPrice());
        if (store != null) {
            Glide.with(context).load(store.getStoreLogoUrl()).into(holder.binding.roundedImage);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DisplayOfferWithNativeBannedAd.class);
            // Passed under the key "product"; putExtra only accepts the Product because it is
            // Serializable or Parcelable.
            intent.putExtra("product", product);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final StoreCardBinding binding;

        ViewHolder(StoreCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
