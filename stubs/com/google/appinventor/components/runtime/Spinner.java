// Stand-in for App Inventor's runtime (no registry serves it): a drop-down list; choosing an item other than the
// current one fires AfterSelecting(selection).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public class Spinner extends AndroidViewComponent {
    private int current;

    public Spinner(ComponentContainer container) {
        super(container, new android.widget.Spinner(container.$form()));
        list().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                if (position != current) {
                    current = position;
                    EventDispatcher.dispatchEvent(Spinner.this, "AfterSelecting", Selection());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private android.widget.Spinner list() {
        return (android.widget.Spinner) view;
    }

    public void ElementsFromString(String commaList) {
        list().setAdapter(new ArrayAdapter<>($form(), android.R.layout.simple_spinner_item, commaList.split(",")));
        current = 0;
    }

    public String Selection() {
        return String.valueOf(list().getItemAtPosition(current));
    }

    /** The 1-based position of the selected item. */
    public int SelectionIndex() {
        return current + 1;
    }
}
