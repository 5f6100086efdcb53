// Stand-in for App Inventor's runtime (no registry serves it): values kept by tag across starts, in
// SharedPreferences. A Boolean comes back a Boolean; anything else is kept as its text.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB extends NonvisibleComponent {
    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        super(container);
        preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public void StoreValue(String tag, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(tag, (Boolean) value);
        } else {
            editor.putString(tag, String.valueOf(value));
        }
        editor.apply();
    }

    public Object GetValue(String tag, Object ifTagNotThere) {
        Object value = preferences.getAll().get(tag);
        return value == null ? ifTagNotThere : value;
    }
}
