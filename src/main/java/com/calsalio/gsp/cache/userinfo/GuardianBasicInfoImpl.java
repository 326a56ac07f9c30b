/*
 * Guardian variant of the UserBasicInfo contract, which UserBasicInfoFactory returns for user type
 * 1.
 */
package com.calsalio.gsp.cache.userinfo;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

public class GuardianBasicInfoImpl implements UserBasicInfo {

    @Override
    public void initializeData(Context context, JSONArray jsonUserBasicInfoArr) throws JSONException {

    }
}
