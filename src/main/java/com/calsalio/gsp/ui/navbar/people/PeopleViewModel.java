/*
 * Holds one fixed placeholder text for the people screen in LiveData, set once in the constructor
 * and exposed read-only to observers.
 */
package com.calsalio.gsp.ui.navbar.people;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PeopleViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public PeopleViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Coming soon!");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
