/*
 * Lists audio files from a server and downloads them into the app's internal files directory,
 * either one row at a time or every missing one in sequence. On start, SesListeleriGetir posts a
 * request and turns each JSON entry into a string map in soundList. Each map is marked as present
 * when a matching .mp3 already exists, and Liste_Adaptor then draws one row per map. Both download
 * paths first ask for the storage permission through Dexter, then fetch the file with
 * AsyncHttpClient; they share the fields that name the current entry and the downloadSucceeded
 * flag. After a successful download the row is marked done and SesIndirilmeSayisiniArttir reports
 * the entry's id to the server, and the bulk path then moves on to the next entry.
 */
package com.zenrotia.h.kuranezber;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All shared state lives in fields, because the anonymous callbacks and inner tasks below read and
 * move it between asynchronous steps.
 */
public class SesDosyalariIndir extends AppCompatActivity {
    /**
     * One map per server entry, with the keys ses_id, gorunur_isim, tur_bilgisi, dosya_ismi,
     * boyut, indirilme_sayisi and indi_mi; the adapter is built over this same list, so changing a
     * map changes what its row shows the next time it is drawn.
     */
    ArrayList<HashMap<String, String>> soundList = new ArrayList<>();
    /**
     * Set to true or false by the permission callbacks to record the last answer.
     */
    boolean permissionGranted;
    /**
     * Shared by both download handlers: onStart clears it, onSuccess sets it once the file is
     * copied, and onFinish reads it to decide whether to count, mark the row and, in bulk mode,
     * continue.
     */
    boolean downloadSucceeded = false;
    /**
     * Target directory for downloads and the place isDownloaded looks.
     */
    File dosyaYolu;
    /**
     * File name without .mp3, and server id, of the entry being downloaded; they are set before
     * each download and read by the URL builders and by SesIndirilmeSayisiniArttir when it is
     * created.
     */
    String indirilecekSesDosyasiIsmi = "", indirilecek_ses_id = "";
    ListView listview;
    Context context = this;
    TextView tvHepsiniIndir;
    LinearLayout kapat;
    /**
     * Index in soundList of the entry being downloaded; updateSoundRow uses it after a success,
     * and the bulk chain advances it.
     */
    int indirilecekElemanSira = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ses_dosyalari_indir);

        listview = findViewById(R.id.listviewSesdosyalari);
        tvHepsiniIndir = findViewById(R.id.tv_hepsini_indir);
        kapat = findViewById(R.id.kapat);

        // Resolved once here; every file check and destination path below is built from this
        // directory.
        dosyaYolu = getFilesDir();

        // Without a network the list is never requested, so soundList stays empty, no rows appear
        // and the bulk button's scan finds nothing.
        if (AppUtils.isNetworkAvailable(context)) {
            new SesListeleriGetir().execute();
        }

        tvHepsiniIndir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(context)) {
                    // Scans from the first entry and starts only the first one whose file is not
                    // on disk; the rest are left to the chain in listeyiIndir's onFinish, which
                    // comes back here through callOnClick when it meets an entry that is already
                    // present.
                    for (int i = 0; i < soundList.size(); i++) {
                        indirilecekElemanSira = i;
                        indirilecek_ses_id = soundList.get(i).get("ses_id").toString();
                        indirilecekSesDosyasiIsmi = (soundList.get(i).get("dosya_ismi").toString());
                        Log.d("inecekSesDosyasiIsmi", indirilecekSesDosyasiIsmi);
                        Log.d("indirilecek_ses_id", indirilecek_ses_id);
                        if (!isDownloaded(indirilecekSesDosyasiIsmi)) {
                            hepsiniIndir();
                            Log.d("inen", indirilecekSesDosyasiIsmi);
                            // Stopping here keeps one download at a time, since every download
                            // reads the fields set just above.
                            break;
                        } else {
                            Log.d("inen_atlannan", indirilecekSesDosyasiIsmi);
                        }
                    }
                }
            }
        });

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // ses dosyasının indirilip indirilmediğini kontrol ediyoruz
    private boolean isDownloaded(String name) {
        // Existence is the only test, so a file of any size under that name counts. Example: name
        // abc is looked up as abc.mp3 inside dosyaYolu.
        File f = new File(dosyaYolu + "/" + name + ".mp3");
        if (f.exists()) {
            return true;
        } else {
            return false;
        }
    }


    // Tekli ses dosyası indirme işlemi
    private void tekliIndir() {
        // The download starts only from onPermissionGranted, and it reads the entry fields at that
        // moment, so the row click must have set them already.
        Dexter.withActivity(SesDosyalariIndir.this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permissionGranted = true;
                        if (AppUtils.isNetworkAvailable(context)) {
                            // The URL is the audio base URL, a slash, the entry's file name and
                            // .mp3; the same name is used on disk, so isDownloaded finds the file
                            // later.
                            indir(ConstantStrings.audioFilesUrl + "/" + indirilecekSesDosyasiIsmi + ".mp3", String.valueOf(dosyaYolu), indirilecekSesDosyasiIsmi + ".mp3");
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        permissionGranted = false;
                        AppUtils.showAlert(SesDosyalariIndir.this, "Uyarı", "Gerekli izni vermediğiniz için ses dosyası indirilemiyor");
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system prompt appear without a custom
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    // Toplu ses dosyası indirme işlemi
    private void hepsiniIndir() {
        // Same permission gate as tekliIndir, but it starts listeyiIndir, which chains on to the
        // following entries after each success.
        Dexter.withActivity(SesDosyalariIndir.this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permissionGranted = true;
                        if (AppUtils.isNetworkAvailable(context)) {
                            listeyiIndir(ConstantStrings.audioFilesUrl + "/" + indirilecekSesDosyasiIsmi + ".mp3", String.valueOf(dosyaYolu), indirilecekSesDosyasiIsmi + ".mp3");
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        permissionGranted = false;
                        AppUtils.showAlert(SesDosyalariIndir.this, "Uyarı", "Gerekli izni vermediğiniz için ses dosyası indirilemiyor");
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    // Tüm liste indirme
    private void listeyiIndir(String url, final String folder, final String fileName) {
        // A new client for each call; each call handles one file, and the next one is started from
        // onFinish.
        AsyncHttpClient client = new AsyncHttpClient();
        // FileAsyncHttpResponseHandler stores the body in a temporary file and hands it to
        // onSuccess; the callbacks come in the order onStart, then onSuccess or onFailure, then
        // onFinish.
        client.get(url, new FileAsyncHttpResponseHandler(this) {
            ProgressDialog pDialog;


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                // After a failure, downloadSucceeded stays false, so onFinish neither counts nor
                // moves on, and the chain stops at this entry.
                AppUtils.showError(context, "Ses dosyası indirilemedi");
                Log.d("indirme", "hatalı");
                pDialog.dismiss();
            }

            @Override
            public void onFinish() {
                if (downloadSucceeded) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        // The counter task takes indirilecek_ses_id when it is created, before the
                        // field moves on to the next entry below.
                        new SesIndirilmeSayisiniArttir().execute();
                    }
                    // Marks the entry that just finished before the index moves on.
                    updateSoundRow(indirilecekElemanSira);
                    // Continues only while a next index exists; after the last entry the chain
                    // ends.
                    if (indirilecekElemanSira < soundList.size() - 1) {
                        indirilecekElemanSira++;
                        indirilecek_ses_id = soundList.get(indirilecekElemanSira).get("ses_id").toString();
                        indirilecekSesDosyasiIsmi = (soundList.get(indirilecekElemanSira).get("dosya_ismi").toString());
                        // A missing next entry is fetched at once by calling this method again;
                        // otherwise the button's handler rescans from the start. Example: with
                        // three entries where index 1 is already present, finishing index 0 leads
                        // to callOnClick, whose scan skips 0 and 1 and starts 2.
                        if (!isDownloaded(indirilecekSesDosyasiIsmi)) {
                            listeyiIndir(ConstantStrings.audioFilesUrl + "/" + indirilecekSesDosyasiIsmi + ".mp3", String.valueOf(dosyaYolu), indirilecekSesDosyasiIsmi + ".mp3");
                            Log.d("inen", indirilecekSesDosyasiIsmi);
                        } else {
                            tvHepsiniIndir.callOnClick();
                            Log.d("inen_atlannan", indirilecekSesDosyasiIsmi);
                        }
                    }
                }
                // Runs on both branches, so the dialog closes whether or not the chain went on;
                // the next download opens its own dialog in its onStart.
                pDialog.dismiss();
            }

            @Override
            public void onStart() {
                // Each download starts unfinished, so a failure after an earlier success is not
                // taken for one.
                downloadSucceeded = false;
                // Not cancelable, so the dialog cannot be dismissed by the user while the file is
                // being fetched.
                pDialog = new ProgressDialog(context);
                pDialog.setTitle("Lütfen Bekleyin...");
                pDialog.setMessage("Ses dosyası indiriliyor...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                Log.d("indirme", "başarılı");
                Log.d("statusCode", String.valueOf(statusCode));
                // The response arrives as a temporary file from the handler; here it is copied
                // under its final name into the directory passed in as folder.
                File destFile = new File(folder, fileName);
                try (OutputStream out = new FileOutputStream(destFile);
                     FileInputStream in = new FileInputStream(response)) {
                    // The whole file is read through one buffer sized to the temporary file's
                    // length.
                    byte[] buf = new byte[(int) response.length()];
                    in.read(buf);
                    out.write(buf);
                    out.flush();
                    // Set only once the copy is whole, so onFinish treats a failed copy as a
                    // failed download.
                    downloadSucceeded = true;
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // The partial copy goes, so it is not later taken for the downloaded file.
                    destFile.delete();
                    // Shows the exception text; downloadSucceeded remains false, so onFinish skips
                    // the count and the row update.
                    Toast.makeText(getApplicationContext(),
                            "Error!!! " + ex, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Ses dosyası indirme
    private void indir(String url, final String folder, final String fileName) {
        Log.d("url", url);

        AsyncHttpClient client = new AsyncHttpClient();
        // Same handler shape as in listeyiIndir; only onFinish differs, showing a message and not
        // going on to another entry.
        client.get(url, new FileAsyncHttpResponseHandler(this) {
            ProgressDialog pDialog;

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                AppUtils.showError(context, "Ses dosyası indirilemedi");
                Log.d("indirme", "hatalı");
                pDialog.dismiss();

            }

            @Override
            public void onFinish() {
                if (downloadSucceeded) {
                    if (AppUtils.isNetworkAvailable(context)) {
                        new SesIndirilmeSayisiniArttir().execute();
                    }
                    AppUtils.showMessage(context, "Ses dosyası indi");
                    // The index was set by the row click, so it names the row whose button started
                    // this download.
                    updateSoundRow(indirilecekElemanSira);
                }
                pDialog.dismiss();
            }

            @Override
            public void onStart() {
                downloadSucceeded = false;
                pDialog = new ProgressDialog(context);
                pDialog.setTitle("Lütfen Bekleyin...");
                pDialog.setMessage("Ses dosyası indiriliyor...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                Log.d("indirme", "başarılı");
                Log.d("statusCode", String.valueOf(statusCode));
                // Copied under the same name used in the URL, so isDownloaded and the list's
                // indi_mi check agree with it.
                File destFile = new File(folder, fileName);
                try (OutputStream out = new FileOutputStream(destFile);
                     FileInputStream in = new FileInputStream(response)) {
                    byte[] buf = new byte[(int) response.length()];
                    in.read(buf);
                    out.write(buf);
                    out.flush();
                    downloadSucceeded = true;
                } catch (IOException ex) {
                    ex.printStackTrace();
                    destFile.delete();
                    Toast.makeText(getApplicationContext(),
                            "Error!!! " + ex, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void updateSoundRow(int position) {
        ImageView downloadIcon;
        // Turns the adapter position into an index among the children now laid out; header views
        // are subtracted because getFirstVisiblePosition counts them.
        final int firstVisiblePosition = listview.getFirstVisiblePosition() - listview.getHeaderViewsCount();
        // Example: position 7 with first visible 5 and no headers gives child 2; position 3 gives
        // -2 and takes the log branch below.
        final int wantedChild = position - firstVisiblePosition;
        // The map entry is changed first, so getView shows the done icon when this row is drawn
        // again, whether or not it is on screen now.
        soundList.get(position).put("indi_mi", "evet");
        // A row that is off screen has no child view, so only an icon on screen changes here.
        if (wantedChild < 0 || wantedChild >= listview.getChildCount()) {
            Log.w("s", "Unable to get view for desired position, because it's not being displayed on screen.");
        } else {
            View rowView = listview.getChildAt(wantedChild);
            // This is the icon view the adapter also sets from indi_mi, so the image set here
            // matches what getView draws later.
            downloadIcon = rowView.findViewById(R.id.im_indir);
            downloadIcon.setImageResource(R.drawable.ic_cloud_done_);
            // The animation is loaded on each call and shortened to 500 ms before it plays on the
            // icon.
            Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            slideIn.setDuration(500);
            downloadIcon.startAnimation(slideIn);
        }
    }

    /**
     * Clears soundList and shows a dialog on the UI thread, fetches and parses on a background
     * thread, then builds the adapter back on the UI thread. durum stays null after a non-200
     * reply or an exception, and onPostExecute treats that as an error.
     */
    class SesListeleriGetir extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;
        String durum = null, hata_aciklamasi;
        JSONArray sesAdlari = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing first keeps entries from an earlier run of the task out of the new list.
            soundList.clear();
            progressDialog = new ProgressDialog(SesDosyalariIndir.this);
            progressDialog.setMessage("Sesler yükleniyor. Lütfen bekleyin...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Map<String, String> params = new HashMap<String, String>();
            // The request asks for every category; buildPostData turns the map into the POST body.
            params.put("kategori", "hepsi");
            String data = AppUtils.buildPostData(params);
            BufferedReader reader = null;
            try {
                URL url = new URL(ConstantStrings.audioListUrl);
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                // Only a 200 reply is read; any other code leaves durum and hata_aciklamasi null.
                if (conn.getResponseCode() == 200) {
                    // Bağlantı başarılı gerçekleştiyse çalışır.
                    StringBuilder sb = new StringBuilder();
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    String text = sb.toString();
                    // The body must be a JSON object; a parse error falls to the catch, whose text
                    // becomes the alert message.
                    JSONObject json = new JSONObject(text);
                    durum = json.getString(ConstantStrings.statusKey);
                    Log.d("Sunucudan_Gelen_Cevab ", durum);
                    // Status 1 carries the entries under siralam_gelen_bilgi; status 0 carries an
                    // error text under the error key.
                    if (durum == "1" || durum.equals("1")) {
                        sesAdlari = json.getJSONArray("siralam_gelen_bilgi");
                        for (int i = 0; i < sesAdlari.length(); i++) {

                            // getString throws when a key is missing, which ends the loop in the
                            // catch block with the entries read so far kept.
                            JSONObject item = sesAdlari.getJSONObject(i);
                            String sesId = item.getString("ses_id");
                            String turBilgisi = item.getString("tur_bilgisi");
                            String gorunurisim = item.getString("gorunur_isim");
                            String dosyaIsmi = item.getString("dosya_ismi");
                            String boyut = item.getString("boyut");
                            String indrilmeSayisi = item.getString("indirilme_sayisi");

                            HashMap<String, String> sound = new HashMap<>();
                            sound.put("ses_id", sesId);
                            sound.put("gorunur_isim", gorunurisim);
                            sound.put("tur_bilgisi", turBilgisi);
                            sound.put("dosya_ismi", dosyaIsmi);
                            sound.put("boyut", boyut);
                            sound.put("indirilme_sayisi", indrilmeSayisi);

                            Log.d("dosya_isimleri", dosyaIsmi);
                            // indi_mi starts from what is on disk now, so files fetched in earlier
                            // sessions show as done.
                            if (isDownloaded(dosyaIsmi)) {
                                sound.put("indi_mi", "evet");
                            } else
                                sound.put("indi_mi", "hayir");

                            soundList.add(sound);
                        }
                    } else if (durum.equals("0") || durum == "0") {
                        hata_aciklamasi = json.getString(ConstantStrings.errorMessageKey);
                    }
                } else {
                    Log.d("aaa", "http response code is " + conn.getResponseCode());
                    conn.getResponseCode();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // This exception text is what the alert for a null status shows.
                hata_aciklamasi = String.valueOf(ex);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed before any result handling, errors included.
            progressDialog.dismiss();
            runOnUiThread(new Runnable() {
                public void run() {

                    // Status 1 attaches the adapter; a null status shows the exception text, or no
                    // text after a non-200 reply; status 0 shows the server's error message.
                    if (durum != null && (durum == "1" || durum.equals("1"))) {
                        // The adapter wraps soundList itself, so later changes made by
                        // updateSoundRow reach it.
                        final ArrayAdapter<HashMap<String, String>> adapter = new Liste_Adaptor(SesDosyalariIndir.this, R.layout.ses_dosyalari_indir_liste_satiri, soundList);
                        adapter.notifyDataSetChanged();
                        listview.invalidateViews();
                        listview.refreshDrawableState();
                        listview.setAdapter(adapter);

                    } else if (durum == null) {
                        AlertDialog alertDialog = new AlertDialog.Builder(SesDosyalariIndir.this).create();
                        alertDialog.setTitle("Hata");
                        alertDialog.setMessage(hata_aciklamasi);
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Tamam",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        alertDialog.show();

                    } else if (durum.equals("0")) {
                        AlertDialog alertDialog = new AlertDialog.Builder(SesDosyalariIndir.this).create();
                        alertDialog.setTitle("Hata");
                        alertDialog.setMessage(hata_aciklamasi);
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Tamam",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        alertDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Draws each row from its map in soundList and wires the download icon to start a single
     * download for that row.
     */
    public class Liste_Adaptor extends ArrayAdapter<HashMap<String, String>> {

        /**
         * Holds the last holder used; getView sets it and reads it within the same call, so it
         * carries no state between rows.
         */
        ViewHolder holder; // view lookup cache stored in tag

        public Liste_Adaptor(Context context, int resource, ArrayList<HashMap<String, String>> objects) {
            super(context, resource, objects);
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // Check if an existing view is being reused, otherwise inflate the view


            if (convertView == null) {
                LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(R.layout.ses_dosyalari_indir_liste_satiri, parent, false);

                // A new row builds its holder once and keeps it in the view's tag, so recycled
                // rows skip the lookups.
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.tv_sure_ismi);
                holder.sizeView = convertView.findViewById(R.id.tv_ses_boyutu);
                holder.playButton = convertView.findViewById(R.id.im_play);
                holder.deleteButton = convertView.findViewById(R.id.im_sil);
                holder.downloadButton = convertView.findViewById(R.id.im_indir);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Recycled views carry the previous row's icon, so both branches set it every time.
            if (soundList.get(position).get("indi_mi").toString().equals("evet")) {
                holder.downloadButton.setImageResource(R.drawable.ic_cloud_done_);
            } else
                holder.downloadButton.setImageResource(R.drawable.ic_cloud_download);


            holder.titleView.setText(soundList.get(position).get("gorunur_isim").toString());
            // A new listener is set on every bind, so the captured position always matches the row
            // now shown.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indi_mi is read at click time, so a row marked by updateSoundRow after it
                    // was drawn still refuses a second download.
                    if (soundList.get(position).get("indi_mi").toString().equals("evet")) {
                        AppUtils.showError(context, "Bu ses dosyası önceden indirilmiş");
                    } else if (AppUtils.isNetworkAvailable(context)) {

                        // The shared fields are set before tekliIndir because its permission
                        // callback builds the URL from them, and onFinish passes
                        // indirilecekElemanSira to updateSoundRow.
                        indirilecekElemanSira = position;
                        indirilecek_ses_id = soundList.get(position).get("ses_id").toString();
                        indirilecekSesDosyasiIsmi = soundList.get(position).get("dosya_ismi").toString();
                        tekliIndir();
                    }
                }
            });
            return convertView;
        }

        // View lookup cache
        private class ViewHolder {
            TextView titleView;
            TextView sizeView;
            ImageView playButton;
            ImageView deleteButton;
            ImageView downloadButton;
        }
    }

    /**
     * Sends the indirilecek_ses_id of the finished download, as it was when the task was created,
     * to the server; a status of "1" or "0" is accepted without showing anything.
     */
    class SesIndirilmeSayisiniArttir extends AsyncTask<Void, Void, Void> {
        /**
         * Both stay null after a non-200 reply or an exception, as in SesListeleriGetir.
         */
        String durum = null, hata_aciklamasi;
        final String sesId = indirilecek_ses_id;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Map<String, String> params = new HashMap<String, String>();
            // The body carries a single ses_id parameter, encoded by buildPostData.
            params.put("ses_id", sesId);
            String data = AppUtils.buildPostData(params);
            BufferedReader reader = null;
            try {
                URL url = new URL(ConstantStrings.downloadCountUrl);
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                // Only a 200 reply is parsed; a status of 0 only stores the server's error text,
                // which nothing shows.
                if (conn.getResponseCode() == 200) {
                    // Bağlantı başarılı gerçekleştiyse çalışır.
                    StringBuilder sb = new StringBuilder();
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    String text = sb.toString();
                    JSONObject json = new JSONObject(text);
                    durum = json.getString(ConstantStrings.statusKey);
                    Log.d("Sunucudan_Gelen_Cevab ", durum);
                    if (durum == "1" || durum.equals("1")) {
                    } else if (durum.equals("0") || durum == "0") {
                        hata_aciklamasi = json.getString(ConstantStrings.errorMessageKey);
                    }
                } else {
                    Log.d("aaa", "http response code is " + conn.getResponseCode());
                    conn.getResponseCode();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                hata_aciklamasi = String.valueOf(ex);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // An alert appears only when durum is null, that is after an exception or a
                    // non-200 reply; its text is the exception, or none after a non-200 reply.
                    if (durum != null && (durum == "1" || durum.equals("1"))) {

                    } else if (durum == null) {
                        AlertDialog alertDialog = new AlertDialog.Builder(SesDosyalariIndir.this).create();
                        alertDialog.setTitle("Hata");
                        alertDialog.setMessage(hata_aciklamasi);
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Tamam",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        alertDialog.show();

                    } else if (durum.equals("0")) {
                    }
                }
            });
        }
    }
}
