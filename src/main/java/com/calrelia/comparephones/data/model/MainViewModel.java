/*
 * Gives the UI a LiveData product list from AppConfig through an AndroidViewModel, whose
 * Application constructor lets the standard ViewModel factory create it.
 */
package com.calrelia.comparephones.data.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import util.AppConfig;

public class MainViewModel extends AndroidViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
    public LiveData<List<Product>> getAllProducts() {
        return AppConfig.getAllProducts();
    }
}
