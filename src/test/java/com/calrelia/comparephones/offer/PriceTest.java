/*
 * Checks price conversion with EUR at rate 2 saved in preferences, first through
 * AppUtils.convertPrice directly and then through the prices the offers list binds, including rows
 * whose price fields are set to null after loading.
 */
package com.calrelia.comparephones.offer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.data.model.ProductAndStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PriceTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Adds the currency and rate the list reads to homeState's preferences; apply makes the
        // values visible in memory at once.
        OfferTest.homeState(context).edit().putString("currency", "EUR").putFloat("currency_rate", 2f).apply();
    }

    @Test
    public void convertPriceReadsTheDollarAmount() {
        // 20.50 × 2 = 41.00; the comma in 1,049.99 is dropped before 1049.99 × 2 = 2099.98; a bare
        // $10 becomes 20.00; text with no amount comes back as given.
        assertEquals("EUR 41.00", AppUtils.convertPrice("US $20.50", "EUR", 2f));
        assertEquals("EUR 2099.98", AppUtils.convertPrice("USD 1,049.99", "EUR", 2f));
        assertEquals("EUR 20.00", AppUtils.convertPrice("$10", "EUR", 2f));
        assertEquals("Ask the seller", AppUtils.convertPrice("Ask the seller", "EUR", 2f));
    }

    /**
     * With EUR saved, "US $" prices and eBay's "$" prices are converted; others stay as they are.
     */
    @Test
    public void offersListShowsPricesInTheSavedCurrency() {
        RecyclerView list = OfferTest.offers(context, "samsung");
        int first = OfferTest.firstOffer(list);
        // The first offer's US $699.99 and US $799.99 double to 1399.98 and 1599.98, while the EGP
        // and USD rows keep their text even though convertPrice itself reads USD.
        assertEquals("EUR 1399.98", price(list, first, R.id.tv_price));
        assertEquals("EUR 1599.98", price(list, first, R.id.tvOldPrice));
        assertEquals("EUR 1298.00", price(list, first + 1, R.id.tv_price));
        assertEquals("EGP 64,999.00", price(list, first + 3, R.id.tv_price));
        assertEquals("USD 429.99", price(list, first + 5, R.id.tv_price));
    }

    /**
     * A missing price or old price shows nothing, whichever branch the price takes.
     */
    @Test
    public void offersWithoutAPriceOrAnOldPriceShowNone() {
        RecyclerView list = OfferTest.offers(context, "samsung");
        int first = OfferTest.firstOffer(list);
        List<ProductAndStore> rows = ((ProductListAdapterNew) list.getAdapter()).getItems();
        // The adapter's rows are edited in place and then rebound through notifyDataSetChanged.
        rows.get(first + 1).getProduct().setPrice(null);
        rows.get(first + 3).getProduct().setOldPrice(null);
        list.getAdapter().notifyDataSetChanged();
        assertEquals("", price(list, first + 1, R.id.tv_price));
        assertEquals("EGP 64,999.00", price(list, first + 3, R.id.tv_price));
        assertEquals("", price(list, first + 3, R.id.tvOldPrice));
    }

    private static String price(RecyclerView list, int position, int id) {
        return ((TextView) TestSupport.holder(list, position).itemView.findViewById(id)).getText().toString();
    }
}
