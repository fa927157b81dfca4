/*
 * Shows compare suggestions as RecyclerView rows, each pairing the items at one index of two
 * lists. Binding hands both products to the row's data binding and loads their images with Glide;
 * a tap saves the pair as JSON in shared preferences and opens CompareActivity.
 */
package compare;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.google.gson.Gson;

import java.util.List;

import ui.databinding.CompareSuggestBinding;

/**
 * Home's compare suggestions: row i is "top[i] vs second[i]"; a tap compares the two.
 */
public class ProductCompareAdapter extends RecyclerView.Adapter<ProductCompareAdapter.ViewHolder> {

    private final Context context;
    private final List<ProductCompare> top;
    private final List<ProductCompare> second;

    public ProductCompareAdapter(Context context, List<ProductCompare> top, List<ProductCompare> second) {
        this.context = context;
        this.top = top;
        this.second = second;
    }

    private void openCompare(ProductCompare first, ProductCompare other) {
        Gson gson = new Gson();
        // The pair travels only through these two preference keys, not intent extras; apply
        // updates the in-memory preferences at once, so the write is visible before the activity
        // starts.
        context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE).edit()
                .putString("compare_product_1", gson.toJson(first))
                .putString("compare_product_2", gson.toJson(other))
                .apply();
        context.startActivity(new Intent(context, CompareActivity.class));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_compare_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductCompare first = top.get(position);
        ProductCompare other = second.get(position);
        holder.binding.setCompare(first);
        holder.binding.setSecondCompare(other);
        // Applies both variables now rather than on the next frame, so a recycled row does not
        // show its old pair.
        holder.binding.executePendingBindings();
        Glide.with(context).load(first.getImageUrl()).into(holder.binding.image1);
        Glide.with(context).load(other.getImageUrl()).into(holder.binding.image2);
        // Each bind replaces the listener, so a recycled holder opens its current pair.
        holder.itemView.setOnClickListener(v -> openCompare(first, other));
    }

    @Override
    public int getItemCount() {
        // The shorter list sets the count: 5 top and 3 second entries give three rows, keeping get
        // in range.
        return Math.min(top.size(), second.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CompareSuggestBinding binding;

        ViewHolder(CompareSuggestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
