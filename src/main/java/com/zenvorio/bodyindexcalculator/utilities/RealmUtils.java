/*
 * Saves Measurements through one Realm instance, which stays open until closeRealm is called.
 */
package com.zenvorio.bodyindexcalculator.utilities;

import android.content.Context;

import com.zenvorio.bodyindexcalculator.model.Measurement;

import io.realm.Realm;

public class RealmUtils {

    private final Realm realm;

    public RealmUtils(Context context) {
        realm = Realm.getInstance(context);
    }

    public void saveMeasurement(Measurement measurement) {
        // copyToRealm needs an open write transaction, so each save begins and commits its own.
        realm.beginTransaction();
        realm.copyToRealm(measurement);
        realm.commitTransaction();
    }

    public void closeRealm() {
        realm.close();
    }
}
