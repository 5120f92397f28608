/*
 * Shows a list of downloadable documents, then downloads and opens the one the user taps. onCreate
 * shows a progress dialog and queues GetDownloadListJob. The result arrives as a sticky
 * DownloadEvent on the main thread while the activity is registered between onStart and onStop,
 * and it fills the RecyclerView. A tap, once write permission is granted, stores the last URL
 * segment in downloadFileName and runs DownloadAsyncTask. That task streams the file into
 * Constant.sdcardPath behind a percentage dialog, then fires an ACTION_VIEW intent for it.
 */
package com.talmera.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.app.Constant;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GetDownloadListJob;
import com.talmera.model.DownloadModel;
import com.talmera.ui.adapter.DownloadAdapter;
import com.talmera.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends BaseActivity
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_download_list)
    RecyclerView downloadRecycler;

    /**
     * Last path segment of the tapped URL, set on the main thread before the task starts.
     * doInBackground and onPostExecute both read it again, so it must not change while a download
     * is running.
     */
    private String downloadFileName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.title_download);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog stays up until onEvent hides it, whether or not the list loaded.
        showProgressDialog();
        // The job runs off the main thread, and its result is delivered as Event.DownloadEvent
        // rather than returned.
        Root.getInstance().getJobManager().addJobInBackground(new GetDownloadListJob());
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // A result posted while the activity is stopped is held as a sticky event and delivered on
        // this next register.
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    /**
     * sticky lets a result posted before registration still reach this method, and MAIN keeps the
     * dialog and view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.DownloadEvent event)
    {
        hideProgressDialog();
        // Removing the sticky event stops it being redelivered on every later onStart, which would
        // rebuild the adapter each time.
        Root.getInstance().getEventBus().removeStickyEvent(event);
        // A null list is how a failed load arrives, so that case only shows a retry toast and
        // leaves the list empty.
        if (event.getDownloadList() != null)
        {
            DownloadAdapter downloadAdapter = new DownloadAdapter();
            downloadAdapter.setDownloadList(event.getDownloadList());
            downloadAdapter.setAddClickListener(new DownloadAdapter.AddClickListener()
            {
                @Override
                public void downloadFile(DownloadModel downloadModel)
                {
                    // 1001 is the request code given to Util.fileWritePermission. The download
                    // starts only when it returns true, so a tap made before permission is granted
                    // does nothing and must be repeated.
                    if (Util.fileWritePermission(DownloadActivity.this, 1001))
                    {
                        try
                        {
                            int totalTextLength = downloadModel.getUrl().split("/").length;
                            downloadFileName = downloadModel.getUrl().split("/")[totalTextLength - 1];
                            new DownloadAsyncTask().execute(downloadModel.getUrl());
                        }
                        catch (Exception e)
                        {
                            // A malformed URL or a failure to start the task is only logged, and
                            // no dialog or toast is shown.
                            e.printStackTrace();
                        }
                    }
                }
            });
            downloadRecycler.setLayoutManager(new LinearLayoutManager(this));
            downloadRecycler.setAdapter(downloadAdapter);
        }
        else
        {
            Util.showToastMessage(this, getString(R.string.please_try_again));
        }
    }

    /**
     * The String parameter is the URL, each progress value is a percentage as text, and the result
     * is null, or the error when the download failed.
     */
    private class DownloadAsyncTask extends AsyncTask<String, String, String>
    {
        /**
         * The name taken when the task is created, so that a later tap does not change this task's file.
         */
        private final String downloadFileName = DownloadActivity.this.downloadFileName;

        /**
         * Created in onPreExecute and used by onProgressUpdate and onPostExecute, all of which run
         * on the UI thread.
         */
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(DownloadActivity.this);
            mProgressDialog.setMessage("Downloading, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentage that doInBackground publishes.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Only outside touches are blocked, and onPostExecute dismisses the dialog.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings)
        {
            InputStream input = null;
            OutputStream output = null;
            try
            {
                URL url = new URL(strings[0]);
                // This connection is used only to read the content length; the bytes are read
                // through a second stream from url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(), 8192);

                // The directory is created on demand. The mkdirs result is not checked, so a
                // failure shows up as an exception from FileOutputStream, which the catch below
                // handles.
                File downloadDir = new File(Constant.sdcardPath);
                if (!downloadDir.exists())
                {
                    downloadDir.mkdirs();
                }
                // The path is Constant.sdcardPath joined directly to the file name with no
                // separator added.
                output = new FileOutputStream(Constant.sdcardPath + downloadFileName);


                // Reads in 1 KB chunks from a stream buffered at 8 KB.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1)
                {
                    // total is a long so that total * 100 stays in range for large files. For
                    // example, 524288 bytes read of 2097152 gives 52428800 / 2097152 = 25.
                    total += count;
                    // publishing the progress, when the server gave the length....
                    if (fileLength > 0)
                    {
                        publishProgress("" + (int) ((total * 100) / fileLength));
                    }
                    output.write(data, 0, count);
                }

                // Flushing before close makes sure buffered bytes reach the file before
                // onPostExecute tries to open it.
                output.flush();
                output.close();
                input.close();
            }
            catch (Exception e)
            {
                // Any failure, such as a bad URL or a write error, is logged and handed to
                // onPostExecute, which then tells the user instead of opening the file.
                e.printStackTrace();
                return e.toString();
            }
            finally
            {
                try
                {
                    if (output != null)
                    {
                        output.close();
                    }
                    if (input != null)
                    {
                        input.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }


            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress)
        {
            // Progress arrives as a string and is parsed back to an int for the bar.
            mProgressDialog.setProgress(Integer.parseInt(progress [0]));
        }

        @Override
        protected void onPostExecute(String message)
        {
            Uri path;

            if (message != null)
            {
                mProgressDialog.dismiss();
                Util.showToastMessage(DownloadActivity.this, getString(R.string.please_try_again));
                return;
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            {
                String outPut = new File(Constant.sdcardPath + downloadFileName).getPath();
                if (outPut.substring(0, 7).matches("file://"))
                {
                    outPut = outPut.substring(7);
                }
                File newFile = new File(outPut);
                path = FileProvider.getUriForFile(DownloadActivity.this, getApplicationContext().getPackageName() + ".provider", newFile);
            }
            else
            {
                path = Uri.fromFile(new File(Constant.sdcardPath + "/" + downloadFileName));
            }

            mProgressDialog.dismiss();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Grants the receiving app read access to the URI; without this, the FileProvider
            // content URI could not be opened.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Only a ".pdf" suffix is checked, and every other name is opened as an image.
            if (downloadFileName.endsWith(".pdf"))
            {
                intent.setDataAndType(path, "application/pdf");
            }
            else
            {
                intent.setDataAndType(path, "image/*");
            }


            System.out.println("...................................... " + Constant.sdcardPath + "/" + downloadFileName);

            try
            {

                // If no installed app handles the type, the exception is logged and the user sees
                // nothing further.
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }
}
