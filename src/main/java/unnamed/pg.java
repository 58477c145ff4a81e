package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the *_ViewBinding classes: ButterKnife's debounced click, with a as the
 * click.
 */
public abstract class pg extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
