// Stand-in for App Inventor's runtime (no registry serves it): a bar with a thumb between MinValue and MaxValue;
// a move by the user fires PositionChanged(thumbPosition).
package com.google.appinventor.components.runtime;

import android.widget.SeekBar;

/**
 * Positions here are rounded to whole steps above MinValue, while App Inventor's Slider spreads a
 * fixed 100-step bar over the range, so its positions can be fractional.
 */
public class Slider extends AndroidViewComponent {
    private float min;
    private float max = 100;

    public Slider(ComponentContainer container) {
        super(container, new SeekBar(container.$form()));
        bar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    EventDispatcher.dispatchEvent(Slider.this, "PositionChanged", min + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private SeekBar bar() {
        return (SeekBar) view;
    }

    public void MinValue(float value) {
        min = value;
        bar().setMax(Math.round(max - min));
    }

    public void MaxValue(float value) {
        max = value;
        bar().setMax(Math.round(max - min));
    }

    public void ThumbPosition(float position) {
        bar().setProgress(Math.round(position - min));
    }
}
