// Stand-in for App Inventor's runtime (no registry serves it): a button that opens a list to pick from; a pick
// fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends Button {
    private List<String> elements = new ArrayList<>();
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        Open();
    }

    public void Elements(List<String> elements) {
        this.elements = elements;
    }

    public String Selection() {
        return selection;
    }

    public void Open() {
        new AlertDialog.Builder($form())
                .setItems(elements.toArray(new String[0]), (dialog, which) -> {
                    selection = elements.get(which);
                    EventDispatcher.dispatchEvent(this, "AfterPicking");
                })
                .show();
    }
}
