package com.zenrotia.h.kuranezber;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Helpers shared by the screens: network state, messages, the body of the server's POSTs, the
 * storage permission and the folder that audio files are saved to.
 */
public class AppUtils {

    /**
     * Same answer as isNetworkAvailable; both names are kept so either can be called.
     */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // No active network gives null, which counts as offline, as does a network that is known
        // but not connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showAlert(Activity activity, String title, String message) {
        // The "Tamam" button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Tamam", null)
                .show();
    }

    /**
     * Errors and warnings stay on screen longer than messages, notices and successes, which use
     * LENGTH_SHORT.
     */
    public static void showError(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showWarning(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showNotice(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The URL-encoded form body (key=value&...) of the given parameters. */
    public static String buildPostData(Map<String, String> params) {
        // Uri.Builder percent-encodes each key and value; the pairs follow the map's iteration
        // order. Example: a → "x y" gives "a=x%20y".
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        String query = builder.build().getEncodedQuery();
        // With no parameters getEncodedQuery is null, so an empty map yields "" rather than null.
        return query == null ? "" : query;
    }

    /** Only tells whether the permission is granted; it asks for nothing. */
    public static boolean hasStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked; a screen that needs it must ask for it
        // elsewhere.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The folder that downloaded audio files are saved to and played from. */
    public static String getAudioPath(Context context) {
        // The app's private files directory, which needs no storage permission to read or write.
        return context.getFilesDir().getPath();
    }

    /** A short fade on the tapped view. */
    public static void clickEffect(Context context, View view) {
        // Fades from 40% opacity back to full in 200 ms; the view's own alpha is left unchanged.
        AlphaAnimation fade = new AlphaAnimation(0.4f, 1f);
        fade.setDuration(200);
        view.startAnimation(fade);
    }
}
