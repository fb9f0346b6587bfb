package com.telralor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu in the bottom right corner. At first only the home button shows; a tap on it fans the
 * items out on a quarter arc up and to the left of it and turns it by 45 degrees, a second tap
 * folds them back. A tap on an item runs the item's listener and folds the menu.
 * <p>
 * The menu places its children itself, so give it the whole screen (match_parent).
 */
public class ArcMenu extends FrameLayout {

    /**
     * Distance from the centre of the home button to the centre of each item. With four items of
     * 50 dp the arc leaves about 12 dp between two neighbours.
     */
    private static final int ARC_RADIUS_DP = 120;
    private static final long HOME_ROTATION_DURATION = 200;
    private static final float HOME_ROTATION_EXPANDED = 45f;

    private final List<View> items = new ArrayList<View>();
    private View homeButton;
    private boolean expanded = false;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds an item below the home button. The item keeps the size of its layout params (they
     * must be set); the menu chooses its place.
     */
    public void addItem(View item, final View.OnClickListener l) {
        ViewGroup.LayoutParams itemParams = item.getLayoutParams();
        // New params keep the item's width and height but anchor it bottom right, since placeItems
        // sets only the right and bottom margins. An item without layout params throws here.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemParams.width,
                itemParams.height, Gravity.RIGHT | Gravity.BOTTOM);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the menu folds.
                l.onClick(v);
                collapse();
            }
        });
        // A new item matches the current state and is placed at once when the menu is open.
        item.setVisibility(expanded ? VISIBLE : GONE);
        items.add(item);

        // Items stay below the home button in the drawing order, so it is never covered.
        int index = homeButton == null ? -1 : indexOfChild(homeButton);
        // With -1, addView appends. With the home button's index, the item goes just before it.
        addView(item, index, params);
        if (expanded) {
            placeItems();
        }
    }

    /**
     * The button that opens and closes the menu. It keeps its own layout params, which should put
     * it in the bottom right corner (gravity RIGHT|BOTTOM).
     */
    public void setHomeButton(View home) {
        homeButton = home;
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
        addView(homeButton);
    }

    private void expand() {
        expanded = true;
        // Items get their margins before they turn visible, so they never show at an old place.
        placeItems();
        for (View item : items) {
            item.setVisibility(VISIBLE);
        }
        rotateHomeButton(0f, HOME_ROTATION_EXPANDED);
    }

    private void collapse() {
        // Item clicks fold the menu too. A second collapse does nothing instead of rotating the
        // button back again.
        if (!expanded) {
            return;
        }
        expanded = false;
        for (View item : items) {
            item.setVisibility(GONE);
        }
        rotateHomeButton(HOME_ROTATION_EXPANDED, 0f);
    }

    /**
     * Spreads the items evenly from straight left of the home button (the first item) to
     * straight above it (the last item); a single item goes halfway.
     */
    private void placeItems() {
        // The radius is given in dp. This call yields the pixel value the margins use.
        int radius = Helper.getDensityIndependentPixel(ARC_RADIUS_DP, getContext());
        // The home button must already have FrameLayout params with a set size. Its margins and
        // size anchor the arc.
        FrameLayout.LayoutParams homeParams = (FrameLayout.LayoutParams) homeButton.getLayoutParams();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            // Angle 0 is straight left of the home button and pi/2 straight above. E.g. four items
            // get 0, 30, 60 and 90 degrees.
            double angle = count == 1 ? Math.PI / 4 : (Math.PI / 2) * i / (count - 1);
            View item = items.get(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getLayoutParams();
            // Margins from the bottom right corner that put the item's centre on the arc around
            // the home button's centre.
            params.rightMargin = homeParams.rightMargin + (homeParams.width - params.width) / 2
                    + (int) Math.round(radius * Math.cos(angle));
            // E.g. radius 120 px, a 60 px home button and 50 px items: the item at 30 degrees gets
            // rightMargin home + 5 + 104 and bottomMargin home + 5 + 60.
            params.bottomMargin = homeParams.bottomMargin + (homeParams.height - params.height) / 2
                    + (int) Math.round(radius * Math.sin(angle));
            item.setLayoutParams(params);
        }
    }

    private void rotateHomeButton(float fromDegrees, float toDegrees) {
        RotateAnimation rotation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(HOME_ROTATION_DURATION);
        // Without fill-after the button would jump back to 0 degrees when the animation ends.
        rotation.setFillAfter(true);
        homeButton.startAnimation(rotation);
    }
}
