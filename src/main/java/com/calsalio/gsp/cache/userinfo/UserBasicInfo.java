/*
 * Contract for loading one user type's JSON info array into app state, given a Context.
 */
package com.calsalio.gsp.cache.userinfo;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

public interface UserBasicInfo {
    void initializeData(Context context, JSONArray jsonUserBasicInfoArr) throws JSONException;
}
