package app.remote.api;

import android.util.Log;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONObject;

public class UpdateLockRecordCallback implements Callback {
    public final UpdateLockRecordTask task;

    public UpdateLockRecordCallback(UpdateLockRecordTask updateLockRecordTask) {
        this.task = updateLockRecordTask;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("xxxx", "updateLockRecord fail");
        // Keeps this failed upload's times in TomatoApi: startTime goes to pendingStartTime,
        // endTime to pendingEndTime.
        TomatoApi.pendingStartTime = this.task.startTime;
        TomatoApi.pendingEndTime = this.task.endTime;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only an accepted upload clears the pending record; any other answer keeps this one.
        boolean uploaded = false;
        String sr = response.body().string();
        try {
            JSONObject jsonObject = new JSONObject(sr);
            Log.e("xxxx", "updateLockRecord:" + jsonObject.getInt("success"));
            uploaded = response.isSuccessful() && jsonObject.getInt("success") == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        TomatoApi.pendingStartTime = uploaded ? null : this.task.startTime;
        TomatoApi.pendingEndTime = uploaded ? null : this.task.endTime;
    }
}
