// Stand-in for App Inventor's runtime (no registry serves it): a check box whose change fires Changed.
package com.google.appinventor.components.runtime;

public class CheckBox extends AndroidViewComponent {
    public CheckBox(ComponentContainer container) {
        super(container, new android.widget.CheckBox(container.$form()));
        box().setOnCheckedChangeListener((v, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
    }

    private android.widget.CheckBox box() {
        return (android.widget.CheckBox) view;
    }

    public String Text() {
        return box().getText().toString();
    }

    public void Text(String text) {
        box().setText(text);
    }

    public boolean Checked() {
        return box().isChecked();
    }

    public void Checked(boolean checked) {
        box().setChecked(checked);
    }

    public void TextColor(int argb) {
        box().setTextColor(argb);
    }
}
