/*
 * Runs a listener's doTask on a background thread and reports the result back on the UI thread. A
 * null return from doTask counts as success and calls onSuccessMainThread. Any other string is
 * passed to onFailMainThread as the failure status.
 */
package com.drasaren.rqz.Helper;

import android.os.AsyncTask;

import com.drasaren.rqz.app.QJ;

public class AjaxTask extends AsyncTask<Void, Void, String> {

    private final AjaxTaskListener taskListener;

    public AjaxTask(AjaxTaskListener listener) {
        taskListener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        return taskListener.doTask(params);
    }

    @Override
    protected void onPostExecute(final String status) {

        if (status == null) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs these callbacks
            // at once.
            QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    taskListener.onSuccessMainThread();
                }
            });
        } else {
            QJ.rqz().mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    taskListener.onFailMainThread(status);
                }
            });
        }

    }


    /**
     * 异步任务要使用的逻辑
     */
    public interface AjaxTaskListener {
        String doTask(Void... params);

        void onSuccessMainThread();
        void onFailMainThread(String status);

    }


}
