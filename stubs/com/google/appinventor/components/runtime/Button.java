// Stand-in for App Inventor's runtime (no registry serves it): a button whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(v -> click());
    }

    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public String Text() {
        return ((android.widget.Button) view).getText().toString();
    }

    public void Text(String text) {
        ((android.widget.Button) view).setText(text);
    }
}
