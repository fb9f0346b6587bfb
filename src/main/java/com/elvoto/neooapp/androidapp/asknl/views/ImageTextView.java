/*
 * A compound view that shows a name either beside an image or on its own. init inflates the layout
 * into this view, keeps the child views, and colors both name labels with the menu text color.
 * setData then makes exactly one of the two containers visible, depending on the image given.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.SimpleImage;
import com.elvoto.neooapp.androidapp.asknl.util.BitmapHelper;

public class ImageTextView extends LinearLayout {
    private static final int NO_DEFSTYLE = -1;


    private ImageView imageView;
    private TextView trainerNameImagetextView;
    private TextView trainerNametextView;
    private View imageNameLayout;
    private View nameLayout;

    public ImageTextView(Context context) {
        super(context);
        init(null, NO_DEFSTYLE);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, NO_DEFSTYLE);
    }

    @SuppressLint("NewApi")
    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search within this view.
        View view = inflate(getContext(), R.layout.custom_imagetextview, this);

        trainerNameImagetextView = (TextView) view.findViewById(R.id.textView_imageText_trainerName);
        trainerNametextView = (TextView) view.findViewById(R.id.textView_text_trainerName);
        imageView = (ImageView) view.findViewById(R.id.imageView_imageText_trainerImage);
        imageNameLayout = view.findViewById(R.id.container_imageText_imageAndName);
        nameLayout = view.findViewById(R.id.container_imageText_name);

        String menuTextColor = SalonColors.getMenuTextColor();
        // Color.parseColor throws IllegalArgumentException for an unknown color string, so a bad
        // menu color makes construction fail.
        int parsedMenuTextColor = Color.parseColor(menuTextColor);
        trainerNameImagetextView.setTextColor(parsedMenuTextColor);
        trainerNametextView.setTextColor(parsedMenuTextColor);
    }

    public void setData(String name, SimpleImage image) {
        // Any null or empty image URL or URI falls back to the name-only container; for example,
        // an image with a URL but an empty URI still shows only the name.
        if(image == null || image.getImage_url() == null || image.getImage_url().length() <= 0
                || image.getImage_uri() == null || image.getImage_uri().length() <= 0) {
            imageNameLayout.setVisibility(GONE);
            nameLayout.setVisibility(VISIBLE);

            trainerNametextView.setText(name);
        } else {
            imageNameLayout.setVisibility(VISIBLE);
            nameLayout.setVisibility(GONE);

            // The bitmap is loaded from the local URI, not the URL, with 200 and 80 passed as the
            // requested size.
            Bitmap resizedBitmap = BitmapHelper.resizedBitmap(getContext(), image.getImage_uri(), 200, 80);
            imageView.setImageBitmap(resizedBitmap);
            trainerNameImagetextView.setText(name);
        }
    }
}
