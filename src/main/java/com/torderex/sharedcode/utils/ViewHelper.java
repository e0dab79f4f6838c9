/*
 * Static helpers for Android screens and views, for formatting times, names and channel labels,
 * and for tidying content model lists. Most methods read resources, configuration and display data
 * through ViceApplication.getContext(), so they need that application context to be available
 * before they are called. The only shared mutable state belongs to the cast intro overlay:
 * showCastIntro stores the overlay it builds in a static field and sets castIntroShowing. A tap on
 * that overlay fades it out, removes it from its base layout and clears the flag. The
 * package-private layout helpers near the end build on each other and treat a null view as zero.
 */
package com.torderex.sharedcode.utils;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.torderex.sharedcode.R;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.models.Collection;
import com.torderex.sharedcode.data.models.Contribution;
import com.torderex.sharedcode.data.models.Contributor;
import com.torderex.sharedcode.data.models.DisplayModule;
import com.torderex.sharedcode.data.models.Topic;
import com.torderex.sharedcode.utils.cast.ColorableMediaRouteButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class ViewHelper {

    /**
     * Holds the most recently built cast intro overlay; showCastIntro replaces it on each call,
     * and the tap handler reads this field when the tap happens.
     */
    static FrameLayout overlayLayout;
    /**
     * Set to true as soon as showCastIntro starts building the overlay, and set back to false only
     * when the fade-out after a tap reaches its end.
     */
    public static boolean castIntroShowing;

    /**
     * Arguments are read as consecutive pairs (a0, b0, a1, b1, ...). The result is false when
     * exactly one side of a pair is null or when equals fails, and two nulls count as a match. An
     * odd trailing argument is ignored because the loop runs length / 2 times. For example, ("x",
     * "x", null, null) gives true, ("x", null) gives false, and ("x", "x", "y") gives true.
     */
    public static boolean compareModelArgs(Object... argOrderedPairs) {
        for (int i = 0; i < argOrderedPairs.length / 2; i++) {
            if (argOrderedPairs[i * 2] == null && argOrderedPairs[i * 2 + 1] != null) {
                return false;
            } else if (argOrderedPairs[i * 2] != null && argOrderedPairs[i * 2 + 1] == null) {
                return false;
            }
            // Reaching here with a null means both sides are null, since a mixed pair has already
            // returned; skipping keeps equals from being called on null.
            if (argOrderedPairs[i * 2] == null || argOrderedPairs[i * 2 + 1] == null)
                continue;

            if (!argOrderedPairs[i * 2].equals(argOrderedPairs[i * 2 + 1]))
                return false;
        }
        return true;
    }


    /**
     * Resizes the list to the full height of all its rows, so every row fits without scrolling.
     * The height is the sum of each row's measured height plus one divider between each pair of
     * rows. For example, three rows of 100px with a 2px divider give 300 + 2 * 2 = 304. A list
     * without an adapter is left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        // pre-condition
            return;

        // UNSPECIFIED mode puts no limit on how far a row may grow when it is measured.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the convertView, so an adapter that recycles
            // views measures every row with one view.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps an empty adapter from producing a negative divider count, so zero rows
        // give a height of 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    /**
     * Multiplies the HSV value (brightness) by 0.8 and keeps hue and saturation. For example, a
     * value of 1.0 becomes 0.8. Color.colorToHSV drops alpha, and the one-argument HSVToColor
     * returns a fully opaque color, so any transparency in the input is lost.
     */
    public static int darkenColor(int color) {

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }


    /**
     * Masks out the size bucket of the screen layout; large and xlarge both count as tablet
     * because the check uses >= against LARGE.
     */
    public static boolean isTablet() {
        return (ViceApplication.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when the platform
     * does not define it.
     */
    public static int getStatusBarHeight() {
        Resources resources = ViceApplication.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    /**
     * Gives the system navigation bar's thickness in pixels, or 0 when it cannot be found.
     */
    public static int getNavigationBarHeight() {

        // A device that reports a permanent menu key is treated as having no on-screen bar.
        if (ViewConfiguration.get(ViceApplication.getContext()).hasPermanentMenuKey())
            return 0;

        Resources resources = ViceApplication.getContext().getResources();
        // On a phone in landscape the platform's navigation_bar_width dimension is read; tablets,
        // and phones in portrait, use navigation_bar_height.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && !isTablet()) {

            int resourceId_width = resources.getIdentifier("navigation_bar_width", "dimen", "android");
            if (resourceId_width > 0) {
                return resources.getDimensionPixelSize(resourceId_width);
            }

        } else {
            int resourceId_height = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId_height > 0) {
                return resources.getDimensionPixelSize(resourceId_height);
            }

        }

        return 0;
    }

    /**
     * Resolves the theme's actionBarSize into pixels with the application context's display
     * metrics, and returns -1 when the theme lacks the attribute, so callers must check for that
     * value.
     */
    public static int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (ViceApplication.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ViceApplication.getContext().getResources().getDisplayMetrics());
            return actionBarHeight;
        }
        return -1;
    }


    /**
     * Converts with the application display density and truncates toward zero. For example, at
     * density 1.5, 10dp gives 15 and 10.5dp gives 15.75, which becomes 15.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ViceApplication.getContext().getResources().getDisplayMetrics());
    }

    public static int pxToDp(int px) {
        return (int) Math.ceil(px * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Splits milliseconds into hours, minutes and seconds; any leftover under a second is dropped.
     * Hours appear only when nonzero and are not padded, while minutes and seconds are always two
     * digits. For example, 3723000 gives "1:02:03" and 65000 gives "01:05".
     */
    public static String formatMillis(int millis) {
        int hours = millis / 3600000;
        millis %= 3600000;
        int minutes = millis / 60000;
        millis %= 60000;
        int seconds = millis / 1000;

        String result = "";
        if (hours > 0) {
            result += hours + ":";
        }
        if (minutes >= 0) {
            if (minutes > 9) {
                result += minutes + ":";
            } else {
                result += "0" + minutes + ":";
            }
        }
        if (seconds > 9) {
            result += seconds;
        } else {
            result += "0" + seconds;
        }
        return result;
    }


    /**
     * Width in pixels of the default display, taken from the window manager of the application
     * context.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) ViceApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;

    }


    /**
     * Height in pixels of the default display, read the same way as getScreenWidth.
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) ViceApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        return height;
    }


    /**
     * Formats a count of seconds as [h:]mm:ss. For example, 3725 gives minutes = 62 and hours =
     * (62 - 2) / 60 = 1, then "02:" from 62 % 60 and "05" from 3725 % 60, for "1:02:05". 125 gives
     * "02:05", 45 gives "00:45", and 7200 gives "2:00:00".
     */
    public static String getFormattedTime(long seconds) {
        StringBuilder builder = new StringBuilder();
        long minutes = 0;
        // minutes is only computed from an hour upward; below that it stays 0 and the next branch
        // takes minutes from seconds / 60.
        if (seconds >= 3600) {
            minutes = seconds / 60;
            long hours = (minutes - (minutes % 60)) / 60;
            builder.append(hours).append(":");
        }
        if (minutes >= 60) {
            builder.append(String.format("%02d:", minutes % 60));
        } else if (seconds >= 60) {
            builder.append(String.format("%02d:", seconds / 60));
        }
        // Under a minute neither minute branch writes anything, so a zero-minute field is added
        // here to keep the mm:ss shape.
        if (seconds < 60) {
            builder.append("00").append(":");
        }
        builder.append(String.format("%02d", seconds % 60));
        return builder.toString();
    }


    /**
     * Builds a full-screen overlay on top of baseLayout. It holds a bitmap filled with the overlay
     * color, a top-right message, a cast icon and a "got it" label, and fades in over 500ms. A tap
     * anywhere on the overlay fades it out over 500ms, then removes it and clears
     * castIntroShowing.
     */
    public static void showCastIntro(final ViewGroup baseLayout, int arrowTopMargin) {

        // Removes the overlay from any earlier call before a new one is built, so repeated calls
        // on the same base layout do not stack overlays.
        baseLayout.removeView(overlayLayout);
        ViewHelper.castIntroShowing = true;
        final ImageView iv = new ImageView(ViceApplication.getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The backing bitmap is screen-sized and allocated on every call; FIT_XY stretches it to
        // whatever size the overlay ends up with.
        final Bitmap bitmap = Bitmap.createBitmap(getScreenWidth(), getScreenHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        iv.setImageBitmap(bitmap);

        Paint paint = new Paint();
        paint.setColor(ViceApplication.getContext().getResources().getColor(R.color.cast_overlay_background));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(10);

        // Fills the whole bitmap with the overlay color, which is the dimmed background behind the
        // message.
        canvas.drawRect(0, 0, getScreenWidth(), getScreenHeight(), paint);

        overlayLayout = new FrameLayout(ViceApplication.getContext());
        overlayLayout.addView(iv, params);

        TextView introMessage = new TextView(ViceApplication.getContext());
        introMessage.setText(ViceApplication.getContext().getString(R.string.cast_to_tv_message));
        introMessage.setTextColor(Color.WHITE);
        // Phones get a fixed 24sp message size; tablets keep the TextView's default size.
        if (!isTablet()) {
            introMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }

        Typeface tf = TypefaceManager.obtaintTypefaceByName(ViceApplication.getContext(), "fonts/HelveticaNeue-Bold.ttf");
        introMessage.setTypeface(tf);
        introMessage.setGravity(Gravity.RIGHT);
        FrameLayout.LayoutParams messageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        // Message and icon are both pinned 16dp from the right edge. The 24dp icon spans 45dp to
        // 69dp from the top, so it sits just above the message, which starts at 80dp.
        messageParams.topMargin = dpToPx(80);
        messageParams.rightMargin = dpToPx(16);
        overlayLayout.addView(introMessage, messageParams);

        ImageView castIcon = new ImageView(ViceApplication.getContext());
        castIcon.setImageDrawable(ContextCompat.getDrawable(ViceApplication.getContext(), R.drawable.chromecast_available_white));
        FrameLayout.LayoutParams castIconParams = new FrameLayout.LayoutParams(dpToPx(24), dpToPx(24), Gravity.TOP | Gravity.RIGHT);
        castIconParams.setMargins(0, dpToPx(45), dpToPx(16), 0);
        overlayLayout.addView(castIcon, castIconParams);


        final TextView gotItCloseButton = new TextView(ViceApplication.getContext());
        gotItCloseButton.setBackground(ContextCompat.getDrawable(ViceApplication.getContext(), R.drawable.square_corners_transparent_white));
        gotItCloseButton.setText(ViceApplication.getContext().getString(R.string.got_it));
        gotItCloseButton.setGravity(Gravity.CENTER);
        gotItCloseButton.setTextAppearance(ViceApplication.getContext(), R.style.Item_Cast_Overlay_Got_It);
        gotItCloseButton.setTypeface(tf);

        // On tablets the label is a 310x50dp box placed 190dp from the top on the right, below the
        // message. On phones it spans the width minus 16dp on each side and sits 50dp above the
        // bottom.
        if (isTablet()) {
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(dpToPx(310), dpToPx(50), Gravity.TOP | Gravity.RIGHT);
            buttonParams.topMargin = dpToPx(190);
            buttonParams.rightMargin = dpToPx(16);
            overlayLayout.addView(gotItCloseButton, buttonParams);
        } else {
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(50), Gravity.BOTTOM);
            buttonParams.leftMargin = dpToPx(16);
            buttonParams.rightMargin = dpToPx(16);
            buttonParams.bottomMargin = dpToPx(50);
            overlayLayout.addView(gotItCloseButton, buttonParams);
        }

        // Clickable so the overlay takes taps instead of the views below it. The label has no
        // listener of its own, so a tap anywhere on the overlay dismisses it, not only a tap on
        // the label.
        overlayLayout.setClickable(true);
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fade-out over 500ms; only the end callback does work.
                overlayLayout.animate().alpha(0).setDuration(500).setListener(null).setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Detaching and clearing the flag wait for the animation to end, so the
                        // fade stays visible.
                        baseLayout.removeView(overlayLayout);
                        castIntroShowing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
            }
        });

        // The overlay is added to baseLayout and raised above its siblings before it becomes
        // visible.
        baseLayout.addView(overlayLayout, params);
        overlayLayout.bringToFront();
        // Alpha starts at 0 so the following 500ms animation fades the overlay in rather than
        // showing it at once.
        overlayLayout.setAlpha(0);
        overlayLayout.setVisibility(View.VISIBLE);
        overlayLayout.animate().alpha(1).setDuration(500).setListener(null);
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package name the package manager cannot
     * find, which is reported as not installed.
     */
    public static boolean isPackageInstalled(String packagename) {
        PackageManager pm = ViceApplication.getContext().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Counts only top-level items whose visibility flag is set; items inside submenus are not
     * visited.
     */
    public static int getVisibleMenuItemCount(Menu menu) {
        int visibleItems = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visibleItems++;
            }
        }
        Timber.d("VisibleItemCount: " + visibleItems);
        return visibleItems;
    }


    /**
     * A null delimiter set means any whitespace separates words.
     */
    public static String capitalize(String str) {
        return capitalize(str, null);
    }


    /**
     * Title-cases the first character of the string and each character that follows a delimiter;
     * all other characters are left exactly as they are, with none lowercased. For example, "hello
     * world-wide" gives "Hello World-wide" with whitespace delimiters and "Hello world-Wide" with
     * {'-'}.
     */
    public static String capitalize(String str, char[] delimiters) {
        int delimLen = delimiters == null ? -1 : delimiters.length;
        // Null or empty input is returned as it is, and so is any input when an empty, non-null
        // delimiter array is passed.
        if (str == null || str.length() == 0 || delimLen == 0) {
            return str;
        }
        int strLen = str.length();
        StringBuffer buffer = new StringBuffer(strLen);
        boolean capitalizeNext = true;
        for (int i = 0; i < strLen; i++) {
            char ch = str.charAt(i);

            // A delimiter is copied unchanged and arms capitalization for the next character; runs
            // of delimiters keep it armed.
            if (isDelimiter(ch, delimiters)) {
                buffer.append(ch);
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer.append(Character.toTitleCase(ch));
                capitalizeNext = false;
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }


    /**
     * A null array falls back to Character.isWhitespace; otherwise only exact char matches count.
     */
    private static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }


    /**
     * Sorts the caller's list in place by position and returns a new list. The new list drops
     * modules with a null record and Collection records whose item list is non-null but empty.
     * Kept modules have their own position lowered by the number of null-record modules seen
     * before them. For example, with positions 0 to 3, where 1 has a null record and 2 is an empty
     * collection, the result holds positions 0 and 2 (3 - 1).
     */
    public static ArrayList<DisplayModule> sanitazeDisplayModuleList(ArrayList<DisplayModule> previousDisplayModules) {

        ArrayList<DisplayModule> sanitazedDisplayModules = new ArrayList<>();

        // Collections.sort is stable, so modules with equal positions keep their input order.
        Collections.sort(previousDisplayModules, new Comparator<DisplayModule>() {

            public int compare(DisplayModule a, DisplayModule b) {
                if (a.getPosition() < b.getPosition()) {
                    return -1;
                } else if (a.getPosition() == b.getPosition()) {
                    return 0;
                }
                return 1;
            }
        });

        // Counts null-record modules passed so far; dropped empty collections are not counted, so
        // they do not shift later positions.
        int crumbs = 0;


        for (int i = 0; i < previousDisplayModules.size(); i++) {

            DisplayModule displayModule = previousDisplayModules.get(i);
            if (displayModule.getRecord() != null) {

                // A Collection with a null item list is kept; only a list of size zero is dropped.
                if (displayModule.getRecord() instanceof Collection) {
                    if (((Collection) displayModule.getRecord()).getCollection_items() != null &&
                            ((Collection) displayModule.getRecord()).getCollection_items().size() == 0) {
                        continue;
                    }
                }

                // Mutates the module object itself, which is shared with the input list.
                displayModule.setPosition(displayModule.getPosition() - crumbs);

                sanitazedDisplayModules.add(displayModule);
            } else {
                crumbs++;
            }

        }

        return sanitazedDisplayModules;
    }



    /*
    * Landscape span pattern per group of five items:
    * two single-span items, one full-width item, two single-span items.
    * Portrait always uses the full width.
    */
    public static int calculateSpanSize(int itemPosition,int startPos,int pageSize){
        // Span 2 is the full width and span 1 is half of it, as in the pattern described above.
        int spanSize = 2;
        boolean isPortrait = ViceApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if(isPortrait){
            return 2;
        }
        // Position relative to the page start; every rule below works on this offset.
        int subPosition = itemPosition - startPos;

        // Items in a complete group of five return the 1,1,2,1,1 pattern from inside this loop. An
        // offset below i is only true once i has passed the offset's group, so offsets in the
        // last, possibly partial group fall through. For example, with pageSize 12, offsets 0 to 9
        // return here and offsets 10 and 11 do not.
        for(int i = 0; i < pageSize; i += 5 ){
            if(subPosition < i) {
                int mod = subPosition%5;
                if(mod == 0){
                    return 1;
                } else if(mod == 1){
                    return 1;
                } else if(mod == 2){
                    return 2;
                } else if(mod == 3){
                    return 1;
                } else if(mod == 4){
                    return 1;
                }
            }

        }
        // The fallthrough is chosen by the size of the last group. For example, pageSize 13 leaves
        // 3 and offsets 10, 11 and 12 get 1, 1, 2; pageSize 10 leaves 0, and offsets 5 to 9 keep
        // the normal pattern.
        int remainder = pageSize%5;
        int finalMod = remainder%5;
        if(finalMod == 0){
            int mod = subPosition%5;
            if(mod == 0){
                spanSize = 1;
            } else if(mod == 1){
                spanSize = 1;
            } else if(mod == 2){
                spanSize = 2;
            } else if(mod == 3){
                spanSize = 1;
            } else if(mod == 4){
                spanSize = 1;
            }
        } else if(finalMod == 1){
            // A last group of one or two items uses the full width, so pageSize 6 gives offset 5 a
            // span of 2.
            spanSize = 2;
        }else if(finalMod == 2){
            spanSize = 2;
        } else if(finalMod == 3){
            // A last group of three is two half-width items and then one full-width item.
            int mod = subPosition%5;
            if(mod == 0){
                spanSize = 1;
            } else if(mod == 1){
                spanSize = 1;
            } else{
                spanSize = 2;
            }
        } else if(finalMod == 4){
            // A last group of four is four half-width items, so pageSize 9 gives offsets 5 to 8 a
            // span of 1 each.
            spanSize = 1;
        }

        return spanSize;
    }

    public static boolean isPortrait() {
        return ViceApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Buckets the device's current local hour: 0 to 5 is "late_night", 6 to 12 "morning", 13 to 18
     * "afternoon" and 19 to 23 "evening". HOUR_OF_DAY is always 0 to 23, so the empty default is
     * never returned.
     */
    public static String getTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String timeOfDay = "";
        if(hour >= 0 && hour < 6) { //late night
            timeOfDay = "late_night";
        } else if(hour >= 6 && hour < 13){
            timeOfDay = "morning";
        } else if(hour >= 13 && hour < 19){
            timeOfDay = "afternoon";
        } else if(hour >= 19){
            timeOfDay = "evening";
        }

        return timeOfDay;
    }

    /**
     * Uses the default time zone's current day; the cases cover all seven DAY_OF_WEEK values, so
     * the result is always "weekday" or "weekend".
     */
    public static String getTimeOfWeek() {
        String timeOfWeek = "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int dow = calendar.get(Calendar.DAY_OF_WEEK);
        Timber.d("dow: " + dow);
        switch (dow) {
            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
                timeOfWeek = "weekday";
                break;
            case Calendar.SATURDAY:
            case Calendar.SUNDAY:
                timeOfWeek = "weekend";
                break;
        }

        return timeOfWeek;
    }

    /**
     * Returns the current day as a lower-case English name, whatever the device locale.
     */
    public static String getWeekDay() {
        String weekDay = "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int dow = calendar.get(Calendar.DAY_OF_WEEK);
        Timber.d("dow: " + dow);
        switch (dow) {
            case Calendar.MONDAY:
                weekDay = "monday";
                break;
            case Calendar.TUESDAY:
                weekDay = "tuesday";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "wednesday";
                break;
            case Calendar.THURSDAY:
                weekDay = "thursday";
                break;
            case Calendar.FRIDAY:
                weekDay = "friday";
                break;
            case Calendar.SATURDAY:
                weekDay = "saturday";
                break;
            case Calendar.SUNDAY:
                weekDay = "sunday";
                break;
        }

        return weekDay;
    }


    /**
     * Smallest screen side in dp. For example, 1080x1920 pixels at density 3.0 gives 1080 / 3 =
     * 360.
     */
    public static float getScreenSmallestWidth(DisplayMetrics metrics) {
        int px = Math.min(metrics.widthPixels, metrics.heightPixels);
        float dps = px / metrics.density;
        return dps;
    }


    /**
     * Returns a BitmapDrawable's own bitmap rather than drawing a new one. Other drawables are
     * drawn into a new bitmap at their intrinsic size.
     */
    static public Bitmap createDrawableBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables that report no intrinsic size (zero or negative) get a 1x1 bitmap, because
        // createBitmap needs positive dimensions.
        final int bitmapWidth = intrinsicWidth > 0 ? intrinsicWidth : 1;
        final int bitmapHeight = intrinsicHeight > 0 ? intrinsicHeight : 1;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Max pixels, larger images are resized
     */
    static private int MAX_IMAGE_SIZE = 1024 * 1024;

    /**
     * Create bitmap from a given view with the given matrix transformations applied.
     * Returned bitmap is restricted to the given bounds and scaled down to a
     * maximum size of MAX_IMAGE_SIZE if necessary.
     *
     * @param view    source for the bitmap
     * @param matrix  matrix applied to the canvas
     * @param bounds  bounds restricting the size of the returned bitmap
     * @return a bitmap created from the given view, or null if bounds are empty
     */
    static public Bitmap createViewBitmap(View view,
                                          Matrix matrix,
                                          RectF bounds){
        Bitmap bitmap = null;
        int width = Math.round(bounds.width());
        int height = Math.round(bounds.height());
        if (width > 0 && height > 0) {
            // The scale is the pixel budget divided by the area, capped at 1. For example,
            // 2048x1024 (2,097,152 pixels) gives 0.5 and a 1024x512 bitmap, while 1000x1000 gives
            // scale 1.
            float scale = Math.min(1f, ((float) MAX_IMAGE_SIZE) / (width * height));
            // Changes the caller's matrix in place. The translate moves the bounds' top-left
            // corner to the origin, and the scale posted after it shrinks the result to fit the
            // bitmap.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);

            bitmap = Bitmap.createBitmap((int) (width * scale), (int) (height * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.concat(matrix);
            view.draw(canvas);
        }
        return bitmap;
    }



    /**
     * Prefers the platform's config_showNavigationBar boolean when it is defined.
     */
    public static boolean hasNavBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        } else { // Check for keys
            // Without that setting, a navigation bar is assumed only when the device has neither a
            // permanent menu key nor a hardware back key.
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (!hasMenuKey && !hasBackKey) {
                // no menu or back key
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Walks the view tree depth-first, detaching each background's callback and then removing
     * every child of each ViewGroup. Afterwards those groups are empty, so the tree cannot be
     * shown again unless it is rebuilt. Only backgrounds are touched; image contents are not.
     */
    public static void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            // AdapterView is skipped because its removeAllViews throws
            // UnsupportedOperationException; its children are not visited either.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * The second applyTint argument is true only when the passed int equals the
     * R.color.cast_blue_background resource id itself.
     */
    public static void tintMediaRouteButton(int color, ColorableMediaRouteButton mButton) {
        if (mButton == null) return;

        mButton.applyTint(color, color == R.color.cast_blue_background);
    }

    /**
     * Maps an exact lower-case channel key to a lede or show placeholder drawable. Matching is
     * case-sensitive, "vice" and "viceland" share drawables, and so do "creators" and "tcp".
     */
    public static Drawable getChannelPlaceHolder(Context context, String channel, boolean isLede) {

        if (channel != null) {
            switch (channel) {
                case "vice":
                case "viceland":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_vice) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_vice);
                case "news":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_vicenews) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_vicenews);

                case "thump":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_thump) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_thump);
                case "noisey":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_noisey) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_noisey);
                case "tonic":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_tonic) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_tonic);
                case "broadly":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_broadly) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_broadly);
                case "munchies":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_munchies) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_munchies);
                case "waypoint":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_waypoint) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_waypoint);
                case "impact":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_viceimpact) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_viceimpact);
                case "sports":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_vicesports) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_vicesports);
                case "i-d":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_id) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_id);
                case "creators":
                case "tcp":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_creators) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_creators);
                case "motherboard":
                    return isLede ? ContextCompat.getDrawable(context, R.drawable.empty_lede_placeholder_motherboard) :
                            ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_motherboard);
            }
        }

        // A null or unknown channel gets the vice show placeholder, even when isLede is true.
        return ContextCompat.getDrawable(context, R.drawable.empty_show_placeholder_vice);
    }

    /**
     * Turns a channel key into a display label: null gives "", a few keys get fixed spellings, and
     * any other key goes through capitalize. For example, "vice" gives "VICE", "vice-news" gives
     * "VICE News", and "noisey" gives "Noisey".
     */
    public static String formatChannel(String channel){
        if(channel == null){
            return "";
        }
        switch (channel) {
            case "munchies":
            case "thump":
            case "vice":
            case "viceland":
                return channel.toUpperCase();
            case "vice-news":
                return "VICE News";
            case "sports":
                return "VICE Sports";
            case "i-d":
                return "i-D";
            default:
                return ViewHelper.capitalize(channel);
        }
    }

    /**
     * Opens the URL in a Custom Tab with a black toolbar and a white secondary toolbar.
     */
    public static void openNewTabOnWebView(Context context, String url){
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.BLACK);
        builder.setSecondaryToolbarColor(Color.WHITE);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Returns the contributor of the first contribution whose role matches case-insensitively, or
     * null when none does. contributions must not be null, and role must not be null once any
     * contribution with a non-null role is reached, since role.toLowerCase() is called then.
     */
    public static Contributor getContributorByRole(List<Contribution> contributions, String role) {
        for (Contribution contribution : contributions) {
            if (contribution != null &&
                    contribution.getRole() != null &&
                    contribution.getRole().toLowerCase().equals(role.toLowerCase())) {
                return contribution.getContributor();
            }
        }
        return null;
    }


    /**
     * Builds "role: full name" entries in input order and skips null contributions, missing
     * contributors and null or empty names. A null role still produces an entry, shown as "null:
     * Name" by string concatenation.
     */
    public static ArrayList<String> getContributorsNameArray(List<Contribution> contributions) {
        ArrayList<String> contributors = new ArrayList<>();
        for (int i = 0; i < contributions.size(); i++) {
            Contribution contribution = contributions.get(i);
            if (contribution != null && contribution.getContributor() != null &&
                    contribution.getContributor().getFull_name() != null &&
                    !contribution.getContributor().getFull_name().isEmpty()) {
                if (contribution.getContributor() != null) {
                    contributors.add(contribution.getRole() + ": " + contribution.getContributor().getFull_name());
                }
            }
        }
        return contributors;
    }


    /**
     * Collects topic names in order, skipping null topics and null or empty names.
     */
    public static ArrayList<String> getTopicsNameArray(List<Topic> topics) {
        ArrayList<String> topicsNames = new ArrayList<>();
        for (int i = 0; i < topics.size(); i++) {
            Topic topic = topics.get(i);
            if (topic != null &&
                    topic.getName() != null &&
                    !topic.getName().isEmpty()) {
                topicsNames.add(topic.getName());
            }
        }
        return topicsNames;
    }


    /**
     * The contributor's first and last name for a byline; a missing one is left out, so the result
     * is empty when both are.
     */
    public static String getFirstAndLastName(Contributor contributor) {
        String firstName = contributor.getFirst_name();
        String lastName = contributor.getLast_name();
        // Each missing part becomes "" and the surrounding space is trimmed. For example, first
        // "Sam" with no last name gives "Sam", and two nulls give "".
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    /**
     * Joins the same entries that getContributorsNameArray accepts into one builder, for example
     * "Writer: A B, Editor: C D" with separator ", ". A StringBuilder is returned, so callers can
     * keep appending.
     */
    public static StringBuilder getContributorsString(List<Contribution> contributions, String separator) {
        StringBuilder contributors = new StringBuilder();
        for (int i = 0; i < contributions.size(); i++) {
            Contribution contribution = contributions.get(i);
            if (contribution != null && contribution.getContributor() != null &&
                    contribution.getContributor().getFull_name() != null &&
                    !contribution.getContributor().getFull_name().isEmpty()) {
                // A separator is added only once something has been written, so the first kept
                // entry has none in front of it, even when earlier entries were skipped.
                if (contributors.length() > 0)
                    contributors.append(separator);
                if (contribution.getContributor() != null) {
                    contributors.append(contribution.getRole());
                    contributors.append(": ");
                    contributors.append(contribution.getContributor().getFull_name());
                }
            }
        }
        return contributors;
    }

    /**
     * Joins topic names with the separator and skips null topics and null or empty names, with the
     * same leading-separator rule as getContributorsString.
     */
    public static StringBuilder getTopicsString(List<Topic> topics, String separator) {
        StringBuilder topicsString = new StringBuilder();
        for (int i = 0; i < topics.size(); i++) {
            Topic topic = topics.get(i);
            if (topic != null &&
                    topic.getName() != null &&
                    !topic.getName().isEmpty()) {
                if (topicsString.length() > 0)
                    topicsString.append(separator);
                topicsString.append(topic.getName());
            }
        }
        return topicsString;
    }

    /**
     * Joins every element as it is, with no filtering; a null element is written as "null". For
     * example, ["a", "b", "c"] with "|" gives "a|b|c", and an empty list gives an empty builder.
     */
    public static StringBuilder joinToString(ArrayList<String> tags, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            stringBuilder.append(tags.get(i));
            if (i < tags.size() - 1)
                stringBuilder.append(separator);
        }
        return stringBuilder;
    }


    /**
     * Makes layout params of the type the view's current parent expects, so they can be set on the
     * view without a type mismatch.
     */
    public static ViewGroup.LayoutParams getLayoutParamsBasedOnParent(View view, int width, int height) throws IllegalArgumentException {

        ViewParent viewParent = view.getParent();

        Timber.d("getLayoutParamsBasedOnParent - view.getParent(): " + view.getParent());
        // The view must already be attached: with no parent, getClass here throws
        // NullPointerException before the type checks run.
        Timber.d("getLayoutParamsBasedOnParent - view.getParent() class: " + view.getParent().getClass());

        ViewGroup.LayoutParams params;
        // The instanceof checks also accept subclasses, and FrameLayout is tested first, so any
        // FrameLayout subclass gets FrameLayout params.
        if (viewParent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(width, height);
        } else if (viewParent instanceof RelativeLayout) {
            params = new RelativeLayout.LayoutParams(width, height);
        } else if (viewParent instanceof LinearLayout) {
            params = new android.widget.LinearLayout.LayoutParams(width, height);
        } else {
            throw new IllegalArgumentException(
                    "The PARENT of a FrameLayout container used by the GoogleMediaFramework " +
                            "must be a LinearLayout, FrameLayout, or RelativeLayout. " +
                            "Please ensure that the container is inside one of these three supported view groups.");
        }

        return params;
    }

    /**
     * Estimates reading minutes at 250 words per minute, rounded half up. For example, 1000 words
     * gives 4, 374 gives 1 (1.496), 375 gives 2 (1.5), and fewer than 125 gives 0.
     */
    public static int getReadTime(double words_count) {
        return (int) Math.round(words_count / 250);
    }

    /**
     * Formats the instant as wall-clock text in timeZone, then parses that text in the default
     * zone. The returned Date therefore shows, in the default zone, the clock time of timeZone.
     * The default SimpleDateFormat pattern has no seconds, so seconds and milliseconds are lost.
     * On a parse failure the current time is returned.
     */
    public static Date getDateInTimeZone(long currentTimeMillis, TimeZone timeZone) {
        try {
            SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.setTimeZone(timeZone);
            String currentTime = sdf.format(new Date(currentTimeMillis));
            return new SimpleDateFormat().parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * Compares WEEK_OF_YEAR and YEAR from two default-locale calendars, so the first day of the
     * week follows the device locale.
     */
    public static boolean isDateInCurrentWeek(Date date) {
        Calendar currentCalendar = Calendar.getInstance();
        int week = currentCalendar.get(Calendar.WEEK_OF_YEAR);
        int year = currentCalendar.get(Calendar.YEAR);
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);
        int targetWeek = targetCalendar.get(Calendar.WEEK_OF_YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);
        return week == targetWeek && year == targetYear;
    }

    /**
     * Width and height come from getMetrics, and realHeight from getRealMetrics of the same
     * display.
     */
    public static Point getDisplayDimensions(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        display.getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        int statusBarHeight = getStatusBarHeight();
        int navBarHeight = getNavigationBarHeight();
        int diff = (realHeight - heightPixels);
        // When the two heights differ by nothing or by exactly the navigation bar, the status bar
        // is taken off too. For example, a real height of 1920, metrics height of 1794 and a 126px
        // bar give a diff equal to the bar, so with a 63px status bar the height becomes 1731.
        if (diff == 0 || diff == navBarHeight) {
            heightPixels -= statusBarHeight;
        }


        return new Point(widthPixels, heightPixels);
    }

    /**
     * Case-sensitive substring test anywhere in the path. For example, "a.png?x=1" matches, while
     * "photo.JPG" and null do not.
     */
    public static boolean matchesImageExtensions(String path){
        if (path != null && (path.contains(".jpeg") || path.contains(".jpg") || path.contains(".png") || path.contains(".gif") || path.contains(".svg"))) {
            return true;
        }
        return false;
    }

    /**
     * Parses with the default locale and time zone. The result is -1, boxed, when the text does
     * not fit the format.
     */
    public static Long dateInMillis(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date ds = sdf.parse(date);
            return ds.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.valueOf(-1);
    }

    /**
     * The date must be non-null because it is unboxed. An unrecognised zone ID makes
     * TimeZone.getTimeZone fall back to GMT.
     */
    public static String dateToFormatString(Long date, String format, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        return sdf.format(new Date(date));
    }

    /**
     * Cancels any Glide load bound to the view and frees its resources. Nothing is done for null
     * arguments or an activity that is already destroyed.
     */
    public static void clearImage(Context context, View view) {

        if (context != null
                && view != null) {

            if (context instanceof FragmentActivity
                    && ((FragmentActivity) context).isDestroyed()) {
                return;
            }

            // Glide.with throws for a destroyed activity, so such contexts return early.
            if (context instanceof Activity
                    && ((Activity) context).isDestroyed()) {
                return;
            }

            Glide.with(context).clear(view);
        }

    }

    static int getMeasuredWidth(View view) {
        return view == null ? 0 : view.getMeasuredWidth();
    }

    static int getWidth(View view) {
        return view == null ? 0 : view.getWidth();
    }

    /**
     * Width plus start and end margins; the view's layout params must be MarginLayoutParams.
     */
    static int getWidthWithMargin(View view) {
        return getWidth(view) + getMarginHorizontally(view);
    }

    static int getStart(View view) {
        return getStart(view, false);
    }

    /**
     * Gives the start edge in parent coordinates: left in left-to-right layouts, right in
     * right-to-left ones. With padding it moves inward by the start padding. For example, a left
     * of 10 with 4 padding gives 14, and in RTL a right of 200 with 4 padding gives 196.
     */
    static int getStart(View view, boolean padding) {
        return view == null ? 0 : (isLayoutRtl(view) ? (padding ? view.getRight() - getPaddingStart(view) : view.getRight()) : (padding ? view.getLeft() + getPaddingStart(view) : view.getLeft()));
    }

    static int getEnd(View view) {
        return getEnd(view, false);
    }

    /**
     * Mirror of getStart: the right edge in left-to-right layouts and the left edge in
     * right-to-left ones, moved inward by the end padding when asked.
     */
    static int getEnd(View view, boolean padding) {
        return view == null ? 0 : (isLayoutRtl(view) ? (padding ? view.getLeft() + getPaddingEnd(view) : view.getLeft()) : (padding ? view.getRight() - getPaddingEnd(view) : view.getRight()));
    }

    static int getPaddingStart(View view) {
        return view == null ? 0 : ViewCompat.getPaddingStart(view);
    }

    static int getPaddingEnd(View view) {
        return view == null ? 0 : ViewCompat.getPaddingEnd(view);
    }

    /**
     * Physical left plus right padding, which equals start plus end in either layout direction.
     */
    static int getPaddingHorizontally(View view) {
        return view == null ? 0 : view.getPaddingLeft() + view.getPaddingRight();
    }

    /**
     * The cast requires the view's layout params to be MarginLayoutParams, otherwise
     * ClassCastException is thrown.
     */
    static int getMarginStart(View view) {
        return view == null ? 0 : MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    static int getMarginEnd(View view) {
        return view == null ? 0 : MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    }

    /**
     * Sum of start and end margins, with the same MarginLayoutParams requirement as
     * getMarginStart.
     */
    static int getMarginHorizontally(View view) {
        if (view == null) {
            return 0;
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            return MarginLayoutParamsCompat.getMarginStart(lp) + MarginLayoutParamsCompat.getMarginEnd(lp);
        }
    }

    /**
     * Has no null guard; the helpers above only call it after checking for null.
     */
    static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Dismisses every DialogFragment in the manager and then, through each fragment's child
     * manager, in nested managers at any depth. dismissAllowingStateLoss lets this run even after
     * state has been saved.
     */
    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments == null){
            return;
        }
        // Each fragment, dialog or not, is searched through its child manager after any dismissal
        // of itself.
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
            FragmentManager childFragmentManager = f.getChildFragmentManager();
            if (childFragmentManager != null) {
                dismissAllDialogs(childFragmentManager);
            }
        }
    }
}
