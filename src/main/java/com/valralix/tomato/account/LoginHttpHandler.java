/*
 * Sends the app's account, team, VIP, feedback, leaderboard, lock-record and payment requests to
 * one backend as JSON POST bodies, and turns QQ, Weibo, Huawei and WeChat sign-in results into a
 * single server login. Each request method builds a JSONObject, mostly from the uid and auto-login
 * token in TomatoSettingPreference and the counters in UserConfig, and posts it through
 * HttpConnection.httpPost with the shared header map from getRequestHeader. The response either
 * goes back as raw text through TomatoHttpPostCallback or RequestCallBack, or is parsed here,
 * written to preferences and UserConfig, and announced through EventBus events and toasts. Static
 * state is shared across calls: the cached headers, one pending lock record, and
 * PayHandler.orderId during payment. Most requests send the uid and token that a successful login
 * stores, and checkTeam sets the hasTeams flag that updateLockState reads.
 */
package com.valralix.tomato.account;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.valralix.tomato.R;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.ChannelConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.data.bean.Team;
import com.valralix.tomato.data.bean.User;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.lock.vip.VipController;
import com.valralix.tomato.pay.PayHandler;
import com.valralix.tomato.utils.AppInfoUtil;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.ThreadUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.utils.http.HttpConnection;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.wxapi.BaseWXEntryActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginHttpHandler {
    /**
     * Every URL_ constant below is built by concatenation from HOST through URL_HOST, so changing
     * HOST moves all backend endpoints together. getBillboard and getPublicTeams post to whichever
     * of these constants their caller passes in, so those URLs travel as arguments.
     */
    public static final String HOST = "https://www.tomato-server.example";

    public static final String URL_HOST = HOST + "/tomato";
    public static final String URL_TEST = URL_HOST + "/hello";
    public static final String URL_LOGIN = URL_HOST + "/login";
    public static final String URL_CHECK_VIP = URL_HOST + "/checkVip";
    public static final String URL_BE_VIP = URL_HOST + "/beVip";
    public static final String URL_BE_VIP_AUTO = URL_HOST + "/beVipAuto";
    public static final String URL_BE_VIP_HW = URL_HOST + "/beVipHw";
    public static final String URL_UPDATE_NAME = URL_HOST + "/updateName";
    public static final String URL_FEEDBACK = URL_HOST + "/feedback";
    public static final String URL_CREATE_TEAM = URL_HOST + "/createTeam";
    public static final String URL_GET_TEAMS = URL_HOST + "/getTeamsByUid";
    public static final String URL_DELETE_TEAM = URL_HOST + "/deleteTeam";
    public static final String URL_JOIN_PUBLIC_TEAM = URL_HOST + "/joinPublicTeam";
    public static final String URL_JOIN_PRIVATE_TEAM = URL_HOST + "/joinPrivateTeam";
    public static final String URL_GET_TEAM_MEMBERS = URL_HOST + "/getTeamMembers";
    public static final String URL_QUIT_TEAM = URL_HOST + "/quitTeam";
    public static final String URL_UPDATE_LOCK_STATE = URL_HOST + "/updateLockState2";
    public static final String URL_UPDATE_LOCK_RECORD = URL_HOST + "/updateLockRecord";
    public static final String URL_CREATE_SIGN = URL_HOST + "/createTeamSign";
    public static final String URL_UPDATE_SIGN = URL_HOST + "/updateTeamSign";
    public static final String URL_GET_PUBLIC_TEAMS = URL_HOST + "/getPublicTeams";
    public static final String URL_GET_PUBLIC_TEAMS_HOT = URL_HOST + "/getPublicTeamsHot";
    public static final String URL_UPDATE_TEAM = URL_HOST + "/updateTeam";
    public static final String URL_FEEDBACK_REPLY = URL_HOST + "/feedbackReply";
    public static final String URL_START_ORDER_WX = URL_HOST + "/startOrderWx";
    public static final String URL_START_ORDER_HW = URL_HOST + "/startOrderHw";
    public static final String URL_START_ORDER_ALI = URL_HOST + "/startOrderAli";
    public static final String URL_END_ORDER = URL_HOST + "/endOrder";
    public static final String URL_GET_ORDER_STATE = URL_HOST + "/getPayOrderState";
    public static final String URL_GET_BILLBOARD = URL_HOST + "/getBillboard";
    public static final String URL_GET_BILLBOARD_ALL = URL_HOST + "/getBillboardAll";
    public static final String URL_GET_BILLBOARD_7DAY = URL_HOST + "/getBillboard7Day";
    public static final String URL_PAY_HISTORY = URL_HOST + "/getPayHistory";

    /**
     * Sent as the http_version header on every POST to the backend, because every httpPost call in
     * this class takes its headers from getRequestHeader. The third-party GET requests in the
     * login methods do not carry it.
     */
    public static final int HTTP_VERSION_CODE = 1;
    /**
     * Null until the first request. It is then built once and returned as the same instance to
     * every later caller.
     */
    private static HashMap<String, String> headerMap;
    /**
     * These three fields together hold one pending lock record. updateLockRecord sets them when it
     * cannot deliver a record and clears them after the server confirms it. updateLockRecordAgain
     * replays them only while uploadLockDate still equals today's date. Only the latest
     * undelivered pair is kept, so a newer failure overwrites an older one.
     */
    private static String uploadLockStartTime;
    private static String uploadLockEndTime;
    private static String uploadLockDate;

    /**
     * These values are sent unchanged as login_type in the login body. loginByQQ uses TYPE_QQ,
     * loginByWeibo uses TYPE_WB, loginByHw uses TYPE_HW and loginWx uses TYPE_WX.
     */
    public static final int TYPE_QQ = 3;
    public static final int TYPE_WB = 4;
    public static final int TYPE_HW = 5;
    public static final int TYPE_GOOGLE = 6;
    public static final int TYPE_WX = 7;

    /**
     * Builds the header map on the first call and returns that same instance on every later call.
     * Device values such as app version, Android id and channel are therefore read once per
     * process. synchronized stops two first callers from both building and assigning a map.
     * Callers get the shared map itself, so anything written into it would change the headers of
     * every later request.
     */
    private static synchronized HashMap<String, String> getRequestHeader() {
        if (headerMap == null) {
            headerMap = new HashMap<>();
            Context context = BaseConfig.getApplicationContext();
            // Numbers are turned into strings with + "" because the map holds only String values.
            headerMap.put("http_version", HTTP_VERSION_CODE + "");
            headerMap.put("app_version", TelephoneUtil.getVersionCode(context) + "");
            headerMap.put("android_id", TelephoneUtil.getAndroidId(context));
            headerMap.put("brand", Build.MANUFACTURER);
            headerMap.put("model", Build.MODEL);
            headerMap.put("sdk_version", Build.VERSION.SDK_INT + "");
            headerMap.put("channel", ChannelConfig.getRealChannel());
        }

        return headerMap;
    }

    /**
     * Posts the uid and auto-login token and hands the raw body text to the callback with result
     * code 0. The JSON is not parsed here, so the caller must read the format itself. On a network
     * failure only a toast appears and the callback is never called, so a caller must not wait on
     * it for completion.
     */
    public static void getPurchaseHistory(TomatoHttpPostCallback callback){
        try{
            JSONObject data = new JSONObject();
            data.put("uid", TomatoSettingPreference.getUid());
            data.put("token", TomatoSettingPreference.getAutoLoginToken());
            HttpConnection.httpPost(URL_PAY_HISTORY, getRequestHeader(), data.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    UIHandler.showToast(R.string.t_no_data2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // body().string() reads the whole body into memory and closes it, so it can be
                    // read only once per response.
                    String result = response.body().string();
                    callback.onResult(0, result);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * type is the full URL to post to, not a category name. For example, passing
     * URL_GET_BILLBOARD_7DAY posts to URL_HOST + "/getBillboard7Day". Only the score as point and
     * the uid are sent, with no token. As in getPurchaseHistory, the callback always gets code 0
     * with the raw body, and a network failure only shows a toast.
     */
    public static void getBillboard(String type, int myScore, TomatoHttpPostCallback callback) {
        try {
            JSONObject data = new JSONObject();
            data.put("point", myScore);
            data.put("uid", TomatoSettingPreference.getUid());
            HttpConnection.httpPost(type, getRequestHeader(), data.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    UIHandler.showToast(R.string.t_no_data2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    callback.onResult(0, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Feedback can be sent without a login, in which case uid is 0. Unlike the team calls, the
     * callback receives the server's own success value rather than a fixed code, and callback may
     * be null. If the body is not JSON or has no success field, the failure toast appears and the
     * callback is not called.
     */
    public static void feedback(String content, TomatoHttpPostCallback callback) {
        try {
            JSONObject data = new JSONObject();
            // The choice follows the in-memory UserConfig.hasLogin flag, not whether a uid is
            // stored. A uid left in preferences is not sent while hasLogin is false.
            if (UserConfig.hasLogin){
                data.put("uid", TomatoSettingPreference.getUid());
            }else{
                data.put("uid", 0);
            }
            // The vip flag is derived from UserConfig.isValidVipUser at send time, as 1 or 0.
            data.put("vip", UserConfig.isValidVipUser() ? 1 : 0);
            data.put("content", content);

            HttpConnection.httpPost(URL_FEEDBACK, getRequestHeader(), data.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    UIHandler.showToast(R.string.t_feedback_fail);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String result = response.body().string();
                    try{
                        JSONObject jsonObject = new JSONObject(result);
                        int success = jsonObject.getInt("success");
                        if (callback != null){
                            callback.onResult(success, result);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        UIHandler.showToast(R.string.t_feedback_fail);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single server login used by all four sign-in paths in this class; each one builds the User
     * and calls this method. It sends the profile plus any local counters. On success it stores
     * identity, token, VIP state and the server's counters, then posts refresh events. Every
     * outcome ends in a toast. Nothing is reported back to the caller, so loginWx reports to its
     * own callback separately.
     */
    private static void login(final User user) {
        try {
            JSONObject data = new JSONObject();
            data.put("login_type", user.login_type);
            data.put("login_token", user.login_token);
            data.put("login_uid", user.login_uid);
            data.put("user_name", user.user_name);
            data.put("gender", user.gender);
            data.put("birth_year", user.birth_year);
            data.put("province", user.province);
            // Prefix the city with the start of the app signature MD5
            String city = user.city;
            try {
                // Example: for user.city "X" the server receives the first seven characters of the
                // signing MD5, then "_X". A null user.city becomes "_null" through string
                // concatenation. If getSignMd5 throws or returns fewer than seven characters,
                // substring throws, the catch prints it, and the plain user.city is sent instead.
                city = AppInfoUtil.getSignMd5(BaseConfig.getApplicationContext()).substring(0, 7) + "_" + user.city;
            } catch (Exception e) {
                e.printStackTrace();
            }
            data.put("city", city);
            data.put("icon_url", user.icon_url);
            // The total fields are included only when totalPoint > 0. With zero points the body
            // carries no total keys at all, not zeros.
            if (UserConfig.totalPoint > 0){
                data.put("total_point", UserConfig.totalPoint);
                data.put("total_day", UserConfig.totalLockDays);
                data.put("lock_times", UserConfig.totalLockTimes);
                data.put("lock_time", UserConfig.totalLockTime);
                data.put("task_times", UserConfig.totalTaskTimes);
                data.put("task_time", UserConfig.totalTaskTime);
                data.put("last_day", UserConfig.lastLockTaskDate);
            }

            // Today's fields are gated on todayPoint separately from the totals. For example,
            // totalPoint 5 with todayPoint 0 sends the totals but no today_ keys.
            if (UserConfig.todayPoint > 0){
                data.put("today_point", UserConfig.todayPoint);
                data.put("today_lock_times", UserConfig.todayLockTimes);
                data.put("today_lock_time", UserConfig.todayLockTime);
                data.put("today_task_times", UserConfig.todayTaskTimes);
                data.put("today_task_time", UserConfig.todayTaskTime);
            }


            HttpConnection.httpPost(URL_LOGIN, getRequestHeader(), data.toString(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    UIHandler.showShortToast(R.string.t_login_fail3);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // If reading the body or parsing it fails, the catch below shows
                        // t_login_fail2 instead of the network-failure toast.
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);
                        // Only uid, user_name and is_vip are required, because get* throws when a
                        // key is missing. Every other field uses opt*, which falls back to 0 or
                        // "". All fields are read before anything is written, so a missing
                        // required field leaves stored state untouched and ends in t_login_fail2.
                        long uid = jsonObject.getLong("uid");
                        String name = jsonObject.getString("user_name");
                        String token = jsonObject.optString("auto_login_token");
                        String vipOverdueTime = jsonObject.optString("limit_time");
                        int firstLogin = jsonObject.optInt("first_login");
                        boolean vip = jsonObject.getInt("is_vip") == 1;
                        int totalPoint = jsonObject.optInt("total_point");

                        int totalDay = jsonObject.optInt("total_day");
                        String lastDay = jsonObject.optString("last_day");
                        int lockTimes = jsonObject.optInt("lock_times");
                        int lockTime = jsonObject.optInt("lock_time");
                        int taskTimes = jsonObject.optInt("task_times");
                        int taskTime = jsonObject.optInt("task_time");

                        int todayPoint = jsonObject.optInt("today_point");
                        int todayLockTimes = jsonObject.optInt("today_lock_times");
                        int todayLockTime = jsonObject.optInt("today_lock_time");
                        int todayTaskTimes = jsonObject.optInt("today_task_times");
                        int todayTaskTime = jsonObject.optInt("today_task_time");

                        // The uid and token stored here are the ones most later requests in this
                        // class send, so those requests depend on this write.
                        TomatoSettingPreference.setUid(uid);
                        TomatoSettingPreference.setUserName(name);
                        // The icon comes from the locally built User, not from the server
                        // response.
                        TomatoSettingPreference.setUserIcon(user.icon_url);
                        TomatoSettingPreference.setAutoLoginToken(token);
                        TomatoSettingPreference.setTotalPoint(totalPoint);
                        // The in-memory total is overwritten with the server's value, replacing
                        // whatever local total was sent in the request. The remaining counters go
                        // through UserConfig setters that also receive the server's last_day.
                        UserConfig.totalPoint = totalPoint;
                        UserConfig.setTotalLockTask(lockTimes, lockTime, taskTimes, taskTime);
                        UserConfig.setTotalLockTaskDay(totalDay, lastDay);
                        UserConfig.setTodayPointAndLockInfo(lastDay, todayLockTimes, todayLockTime, todayTaskTimes, todayTaskTime, todayPoint);


                        // The login and VIP flags are written only after all counters are stored.
                        TomatoSettingPreference.setHasLogin(true);
                        TomatoSettingPreference.setVip(vip);
                        TomatoSettingPreference.setVipLimitTime(vipOverdueTime);
                        UserConfig.hasLogin = true;
                        UserConfig.setVip(vip);
                        // The events are posted after every store above, so subscribers that read
                        // preferences or UserConfig see the new values.
                        EventBus.getDefault().post(TMessageEvent.getRefreshUserInforEvent());
                        EventBus.getDefault().post(TMessageEvent.getRefreshVIPStateEvent());
                        EventBus.getDefault().post(TMessageEvent.getRefreshMineEvent());
                        // A first_login of 1 selects the welcome toast. A missing field gives
                        // optInt 0 and the ordinary success toast.
                        if (firstLogin == 1){
                            UIHandler.showShortToast(R.string.t_login_success_welcome);
                        }else{
                            UIHandler.showShortToast(R.string.t_login_success);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UIHandler.showShortToast(R.string.t_login_fail2);
                    }

                }

            });
        } catch (Exception e) {
            // This catch covers errors while building the request body before httpPost is reached.
            e.printStackTrace();
            UIHandler.showShortToast(R.string.t_op_err);
        }
    }

    /**
     * Builds the request inside a Runnable given to ThreadUtil.executeMore. For any HTTP response,
     * including error statuses, the callback gets code 1 with the raw body, so the caller must
     * read the body to learn the outcome. On a network failure a toast appears and the callback is
     * not called. An exception thrown by the callback is caught and printed. The other team
     * methods below follow the same pattern.
     */
    public static void createTeam(final String name, final String sign, final int type, final int joinType, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    // Key spelling differs between endpoints: teamId and teamName here and in
                    // editTeam, but team_id in deleteTeam, quitTeam, joinPublicTeam and
                    // createSign. Copy the key from the matching method when adding a field.
                    data.put("teamName", name);
                    data.put("teamDesc", sign);
                    data.put("teamType", type);
                    data.put("teamJoinType", joinType);

                    HttpConnection.httpPost(URL_CREATE_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_team_create_fail);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }
            }
        });
    }

    /**
     * Sends the team id with its new name and description, plus the stored uid. A network failure
     * shows t_team_edit_fail instead of calling back.
     */
    public static void editTeam(final int teamId, final String name, final String teamDesc, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("teamId", teamId);
                    data.put("teamName", name);
                    data.put("teamDesc", teamDesc);

                    HttpConnection.httpPost(URL_UPDATE_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_team_edit_fail);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }
            }
        });
    }

    /**
     * url picks which list is fetched, for example URL_GET_PUBLIC_TEAMS or
     * URL_GET_PUBLIC_TEAMS_HOT. Only the uid is sent.
     */
    public static void getPublicTeams(final String url, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());

                    HttpConnection.httpPost(url, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_no_data2);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }
            }
        });
    }

    /**
     * Refreshes the hasTeams flag in preferences that updateLockState checks before sending
     * anything. It returns at once when no positive uid is stored. The request goes through
     * getTeams, which schedules its own Runnable, so this is two ThreadUtil hops. A network
     * failure still shows getTeams' t_no_data2 toast even though this caller supplies no screen.
     */
    public static void checkTeam(){
        if (TomatoSettingPreference.getUid() <= 0){
            return;
        }
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                LoginHttpHandler.getTeams(new TomatoHttpPostCallback() {
                    @Override
                    public void onResult(int result, String response) {
                        try{
                            // fastjson is used here, not org.json, because parseArray maps
                            // team_list straight into Team objects. If team_list is missing, array
                            // is null, toJSONString throws into the catch, and the stored flag
                            // keeps its previous value.
                            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                            JSONArray array = jsonObject.getJSONArray("team_list");
                            List<Team> teams = com.alibaba.fastjson.JSONObject.parseArray(array.toJSONString(), Team.class);
                            // A null list and an empty list both count as no teams. For example,
                            // "team_list":[] stores false.
                            boolean hasTeams = (teams != null && teams.size() > 0);
                            TomatoSettingPreference.setHasTeams(hasTeams);
                            Log.e("xxxx","hasTeams:" + hasTeams);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts only the stored uid. Its callback gets code 1 and the raw body, which checkTeam
     * expects to contain team_list.
     */
    public static void getTeams(final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());

                    HttpConnection.httpPost(URL_GET_TEAMS, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_no_data2);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * Sends the team id under team_id with the uid. A network failure shows the generic t_op_err
     * toast. An error while building the body is only printed, with no toast.
     */
    public static void deleteTeam(long teamId, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("team_id", teamId);

                    HttpConnection.httpPost(URL_DELETE_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_op_err);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends the caller's uids string and teamId unchanged, without the stored uid or token. The
     * format of uids is left entirely to the caller.
     */
    public static void getTeamMembers(String uids, int teamId, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uids", uids);
                    data.put("teamId", teamId);

                    HttpConnection.httpPost(URL_GET_TEAM_MEMBERS, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_no_data2);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * Joins by the team code string rather than a numeric id. Failures of either kind show
     * t_op_err.
     */
    public static void joinPrivateTeam(final String teamCode, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("team_code", teamCode);

                    HttpConnection.httpPost(URL_JOIN_PRIVATE_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_op_err);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * Leaves the team with the given id for the stored uid. The callback gets code 1 and the raw
     * body, so success is decided by the caller.
     */
    public static void quitTeam(final long teamId, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("team_id", teamId);

                    HttpConnection.httpPost(URL_QUIT_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_op_err);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * The public team's sign is posted under the key sign along with team_id and the uid.
     */
    public static void joinPublicTeam(final long teamId, final String teamSign, final TomatoHttpPostCallback callback){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("team_id", teamId);
                    data.put("sign", teamSign);

                    HttpConnection.httpPost(URL_JOIN_PUBLIC_TEAM, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_op_err);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                callback.onResult(1, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * Redeems a key. A success of 0 grants VIP, 1 shows the generic unlock failure, and 2 shows
     * the user-not-found toast. Any other code shows nothing. If the body is not JSON or has no
     * success field, nothing is stored and no event is posted.
     */
    public static void beVip(final String cdKeyStr) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("cdKey", cdKeyStr);

                    HttpConnection.httpPost(URL_BE_VIP, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_vip_unlock_fail);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                if (success == 0){
                                    // VIP is turned on both in preferences and in memory. No limit
                                    // time is stored on this path, unlike beVipAuto, so the stored
                                    // limit keeps its earlier value.
                                    TomatoSettingPreference.setVip(true);
                                    UserConfig.setVip(true);
                                    EventBus.getDefault().post(TMessageEvent.getRefreshUserInforEvent());
                                    UIHandler.showToast(R.string.t_vip_unlock_success);
                                }else if (success == 1){
                                    UIHandler.showToast(R.string.t_vip_unlock_fail);
                                }else if (success == 2){
                                    UIHandler.showToast(R.string.t_vip_unlock_fail_not_found_user);
                                }
                                // Posted for every parsed success code, failures included, so
                                // listeners re-read VIP state either way.
                                EventBus.getDefault().post(TMessageEvent.getRefreshVIPStateEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * A negative payVipTime returns before any work; 0 is still sent. On success the server's
     * limit_time is stored together with the VIP flag. Both pay_content and limit_time are
     * required on success, so a missing one throws, nothing is stored, and the refresh event is
     * not posted.
     */
    public static void beVipAuto(final int payVipTime) {
        if (payVipTime < 0){
            return;
        }
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    // ch is a fixed literal in the body. The real channel from ChannelConfig
                    // travels separately in the channel header.
                    data.put("ch", "mi");
                    data.put("pay_content", payVipTime);

                    HttpConnection.httpPost(URL_BE_VIP_AUTO, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_vip_unlock_fail_hw);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                if (success == 0){
                                    int payContent = jsonObject.getInt("pay_content");
                                    String limitTime = jsonObject.getString("limit_time");
                                    TomatoSettingPreference.setVipLimitTime(limitTime);
                                    TomatoSettingPreference.setVip(true);
                                    UserConfig.setVip(true);
                                    EventBus.getDefault().post(TMessageEvent.getRefreshUserInforEvent());
                                    UIHandler.showToast(R.string.t_vip_unlock_success);
                                }else{
                                    // Every non-zero success code shares this one toast, and the
                                    // refresh event below still follows.
                                    UIHandler.showToast(R.string.t_vip_unlock_fail_hw);
                                }
                                EventBus.getDefault().post(TMessageEvent.getRefreshVIPStateEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }

            }
        });
    }

    /**
     * Works like beVipAuto but sends no pay_content and stores no limit time on success. Only the
     * VIP flag changes.
     */
    public static void beVipForHw() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("ch", "mi");

                    HttpConnection.httpPost(URL_BE_VIP_HW, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_vip_unlock_fail_hw);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                if (success == 0){
                                    TomatoSettingPreference.setVip(true);
                                    UserConfig.setVip(true);
                                    EventBus.getDefault().post(TMessageEvent.getRefreshUserInforEvent());
                                    UIHandler.showToast(R.string.t_vip_unlock_success);
                                }else{
                                    UIHandler.showToast(R.string.t_vip_unlock_fail_hw);
                                }
                                EventBus.getDefault().post(TMessageEvent.getRefreshVIPStateEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }
            }
        });
    }

    /**
     * This check can only downgrade: a vip of 0 clears both flags, posts the not-VIP event, shows
     * the expired toast and calls VipController.cancelVipUser. Any other value, 1 included,
     * changes nothing, so it never restores VIP. Network and parse failures are only printed.
     */
    public static void isVipOverdue() {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());

                    HttpConnection.httpPost(URL_CHECK_VIP, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int vip = jsonObject.getInt("vip");
                                if (vip == 0){
                                    TomatoSettingPreference.setVip(false);
                                    UserConfig.setVip(false);
                                    EventBus.getDefault().post(TMessageEvent.getRefreshNotVIPStateEvent());
                                    UIHandler.showToast(R.string.t_vip_expired);

                                    // Runs after the local flags are cleared and the event is
                                    // posted, so cancelVipUser sees the user as non-VIP already.
                                    VipController.cancelVipUser();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * context is held by the callbacks until the dialog is built. An empty body means there is no
     * reply, and the method returns silently. content and reply are both required, and a missing
     * one ends in the catch with no dialog and nothing stored.
     */
    public static void getFeedBackReply(final Context context) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());

                    HttpConnection.httpPost(URL_FEEDBACK_REPLY, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String result = response.body().string();
                                if (TextUtils.isEmpty(result)){
                                    return;
                                }

                                JSONObject jsonObject = new JSONObject(result);
                                String content = jsonObject.getString("content");
                                String reply = jsonObject.getString("reply");
                                String list = TomatoSettingPreference.getFeedbackList();
                                // Example: reply "ok" at date-time D appends
                                // "##::##D%##%Super666ok" to the stored list. Only the reply is
                                // appended, not the original content.
                                String date = DateUtil.getDateTime() + "%##%";
                                list += "##::##" + date + "Super666" + reply;
                                // The list is saved before the dialog is scheduled, so the reply
                                // is kept even if the dialog never shows.
                                TomatoSettingPreference.setFeedbackList(list);
                                // The dialog is built inside UIHandler.post rather than directly
                                // in the network callback. Its only button just dismisses it.
                                UIHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonDialog.Builder builder = new CommonDialog.Builder(context);
                                        builder.setTitle(R.string.t_setting_feedback)
                                                .setMessage(context.getString(R.string.t_feedback_send) + "\n" + content +
                                                        "\n\n" + context.getString(R.string.t_feedback_reply) + "\n" + reply)
                                                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.create().show();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The new name is stored locally only after the server returns success 0. Codes 1 and 2 pick
     * different error toasts, and other codes show nothing. A network failure and a body-building
     * error both show err2.
     */
    public static void updateUserName(final String name) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("userName", name);
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());

                    HttpConnection.httpPost(URL_UPDATE_NAME, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_personal_update_name_err2);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                if (success == 0){
                                    UIHandler.showToast(R.string.t_personal_update_name_success);
                                    TomatoSettingPreference.setUserName(name);
                                    EventBus.getDefault().post(TMessageEvent.getRefreshUserInforEvent());
                                }else if (success == 1){
                                    UIHandler.showToast(R.string.t_personal_update_name_err1);
                                }else if (success == 2){
                                    UIHandler.showToast(R.string.t_personal_update_name_err2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_personal_update_name_err2);
                }

            }
        });
    }

    /**
     * Resends only when all three pending fields are non-empty and the stored date equals today.
     * Example: a failure just before midnight on day A stores date A, so a call on day B returns
     * without sending. That stale record is not cleared either, and stays until a later store
     * overwrites it. The resent body takes its counters from UserConfig at resend time; only the
     * start and end times are the stored ones.
     */
    public static void updateLockRecordAgain(){
        if (!TextUtils.isEmpty(uploadLockStartTime) && !TextUtils.isEmpty(uploadLockEndTime) && !TextUtils.isEmpty(uploadLockDate)){
            if (!DateUtil.getDate().equals(uploadLockDate)){
                return;
            }
            Log.e("xxxx","updateLockRecordAgain");
            updateLockRecord(uploadLockStartTime, uploadLockEndTime);
        }
    }

    /**
     * When no network is available, the record is stored as pending and the method returns without
     * scheduling anything. Otherwise it posts the token, all totals, today's counters, and the
     * start and end times when they are non-empty. A null startTime or endTime throws inside the
     * Runnable's try, so nothing is sent and the pending fields stay unchanged.
     */
    public static void updateLockRecord(final String startTime, final String endTime){
        if (!TelephoneUtil.isNetworkAvailable(BaseConfig.getApplicationContext())){
            uploadLockStartTime = startTime;
            uploadLockEndTime = endTime;
            uploadLockDate = DateUtil.getDate();
            return;
        }
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());

                    data.put("total_point", UserConfig.totalPoint);
                    data.put("total_day", UserConfig.totalLockDays);
                    data.put("lock_times", UserConfig.totalLockTimes);
                    data.put("lock_time", UserConfig.totalLockTime);
                    data.put("task_times", UserConfig.totalTaskTimes);
                    data.put("task_time", UserConfig.totalTaskTime);
                    data.put("last_day", UserConfig.lastLockTaskDate);

                    data.put("today_point", UserConfig.todayPoint);
                    data.put("today_lock_times", UserConfig.todayLockTimes);
                    data.put("today_lock_time", UserConfig.todayLockTime);
                    data.put("today_task_times", UserConfig.todayTaskTimes);
                    data.put("today_task_time", UserConfig.todayTaskTime);

                    // An empty string leaves the key out entirely rather than sending "". For
                    // example, an empty start with a non-empty end sends only task_end_time.
                    if (!startTime.isEmpty()){
                        data.put("task_start_time", startTime);
                    }
                    if (!endTime.isEmpty()){
                        data.put("task_end_time", endTime);
                    }

                    HttpConnection.httpPost(URL_UPDATE_LOCK_RECORD, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("xxxx","updateLockRecord fail");
                            // A network failure stores this record as pending under today's date,
                            // replacing any earlier pending one.
                            uploadLockStartTime = startTime;
                            uploadLockEndTime = endTime;
                            uploadLockDate = DateUtil.getDate();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            boolean uploaded = false;
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                Log.e("xxxx","updateLockRecord:" + success);
                                // Counts as uploaded only when the HTTP status is in the 2xx range
                                // and the body has success 0. A success of 0 under a 500 status
                                // still counts as a failure.
                                uploaded = response.isSuccessful() && success == 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // These assignments run for every response, including parse failures.
                            // On success they set null, so the isEmpty checks in
                            // updateLockRecordAgain find nothing pending.
                            uploadLockStartTime = uploaded ? null : startTime;
                            uploadLockEndTime = uploaded ? null : endTime;
                            uploadLockDate = uploaded ? null : DateUtil.getDate();

                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends nothing unless checkTeam has stored hasTeams as true. It is fire-and-forget: network
     * failures are ignored, and newStart and lockState are posted exactly as given.
     */
    public static void updateLockState(final int newStart, final int lockState){
        if (!TomatoSettingPreference.hasTeams()){
            return;
        }
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("newStart", newStart);
                    data.put("lockState", lockState);
                    HttpConnection.httpPost(URL_UPDATE_LOCK_STATE, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is never read, so the response is closed here to release
                            // its connection, as OkHttp requires.
                            response.close();
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches the profile from QQ using the access token and openId, then logs in through login,
     * sending that token and openId as login_token and login_uid. If the fetch fails or its body
     * cannot be parsed, login still happens with a placeholder name and no other profile fields.
     */
    public static void loginByQQ(final String accessToken, final String openId) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    String userInfoUrl = "https://graph.qq.com/user/get_simple_userinfo?access_token=" + accessToken + "&oauth_consumer_key=YOUR_QQ_APP_ID&openid=" + openId;
                    HttpConnection.httpsGet(userInfoUrl, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("xxxxLOGIN_INFO", "onFailure");
                            User user = new User();
                            user.login_type = TYPE_QQ;
                            user.login_token = accessToken;
                            user.login_uid = openId;
                            user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                            // The placeholder name is a fixed literal followed by
                            // DateUtil.getDate(), so two such users on the same day get identical
                            // names.
                            user.user_name = "锁机达人" + DateUtil.getDate();
                            login(user);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                User user = new User();
                                user.login_type = TYPE_QQ;
                                user.login_token = accessToken;
                                user.login_uid = openId;
                                user.user_name = jsonObject.optString("nickname");
                                // gender starts at 1 and is replaced by gender_type unless that
                                // value is 1. A missing gender_type gives optInt 0, so gender
                                // becomes 0; a gender_type of 2 gives 2.
                                user.gender = 1;
                                if (jsonObject.optInt("gender_type") != 1) {
                                    user.gender = jsonObject.optInt("gender_type");
                                }
                                user.province = jsonObject.optString("province");
                                user.city = jsonObject.optString("city");
                                user.birth_year = jsonObject.optString("year");
                                user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                                user.icon_url = jsonObject.optString("figureurl_qq");
                                // Icon fallback order is figureurl_qq, then figureurl_qq_2, then
                                // figureurl_qq_1; the first non-empty value wins.
                                if (TextUtils.isEmpty(user.icon_url)) {
                                    user.icon_url = jsonObject.optString("figureurl_qq_2");
                                }
                                if (TextUtils.isEmpty(user.icon_url)) {
                                    user.icon_url = jsonObject.optString("figureurl_qq_1");
                                }

                                login(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse error reuses onFailure so the same placeholder login
                                // happens. The error is wrapped in IOException to fit that
                                // method's signature.
                                onFailure(call, new IOException(e));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Two-step sign-in: the code is exchanged for an access token and openid, then the profile is
     * fetched when the granted scope allows it; otherwise login uses the openid alone. callBack
     * gets true once login has been called. Login's own outcome shows only through toasts and
     * stored state, never through callBack. false is reported on a network or parse failure at
     * either step.
     */
    public static void loginWx(String code, final BaseWXEntryActivity.CallBack callBack) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                String appId = "YOUR_WX_APP_ID";
                String appSecret = "YOUR_WX_APP_SECRET";
                String wxUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + appId + "&secret=" + appSecret + "&code=" + code + "&grant_type=authorization_code";
                HttpConnection.httpsGet(wxUrl, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("xxxx", "wx login fail");
                        callBack.call(false);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        Log.e("xxxx", "wx:" + response.code());
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String accessToken = jsonObject.optString("access_token");
                            String refreshToken = jsonObject.optString("refresh_token");
                            String openid = jsonObject.optString("openid");
                            String scope = jsonObject.optString("scope");
                            // Only the snsapi_userinfo scope with a non-empty token leads to the
                            // profile fetch. Any other scope, or an empty token, takes the else
                            // branch.
                            if ("snsapi_userinfo".equals(scope) && !TextUtils.isEmpty(accessToken)) {
                                String userinfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
                                HttpConnection.httpsGet(userinfoUrl, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        Log.e("xxxx", "wx2 onFailure");
                                        callBack.call(false);
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String scopeResult = response.body().string();
                                        Log.e("xxxx", "wx2:" + response.code());
                                        try {
                                            JSONObject jsonObject = new JSONObject(scopeResult);

                                            User user = new User();
                                            user.login_type = TYPE_WX;
                                            // Unlike the QQ and Weibo paths, login_token here is
                                            // the profile's unionid, not the access token. The
                                            // access token itself is never sent to the backend.
                                            user.login_uid = jsonObject.optString("openid");
                                            user.login_token = jsonObject.optString("unionid");
                                            user.user_name = jsonObject.optString("nickname");
                                            int sex = jsonObject.optInt("sex");
                                            // sex 1 maps to 1 and sex 0 maps to 2; any other
                                            // value, such as 2, maps to 0. The server therefore
                                            // gets the same 0/1/2 codes as the Weibo and Huawei
                                            // paths, where 2 is the fallback for unrecognized
                                            // input.
                                            user.gender = sex == 0 ? 2 : sex == 1 ? 1 : 0;
                                            user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                                            user.icon_url = jsonObject.optString("headimgurl");
                                            user.province = jsonObject.optString("province");
                                            user.city = jsonObject.optString("city");

                                            login(user);
                                            callBack.call(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            callBack.call(false);
                                        }
                                    }
                                });
                            } else {
                                // The fallback user has the first response's openid, an empty
                                // token and icon, the name "WX" and gender 2, and is still
                                // reported as a success.
                                User user = new User();
                                user.login_type = TYPE_WX;
                                user.login_uid = openid;
                                user.login_token = "";
                                user.user_name = "WX";
                                user.gender = 2;
                                user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                                user.icon_url = "";

                                login(user);
                                callBack.call(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.call(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Makes no network call of its own; it maps the account straight into a User and calls login.
     * The token is empty and the uid is the open id. getGender 0 becomes 1, 1 becomes 0, and
     * anything else stays 2; for example, 1 gives 0.
     */
    public static void loginByHw(AuthHuaweiId accountInfo) {
        User user = new User();
        user.login_type = TYPE_HW;
        user.login_token = "";
        user.login_uid = accountInfo.getOpenId();
        user.user_name = accountInfo.getDisplayName();
        user.gender = 2;
        if (accountInfo.getGender() == 0) {
            user.gender = 1;
        } else if (accountInfo.getGender() == 1) {
            user.gender = 0;
        }

        user.vip = UserConfig.isValidVipUser() ? 1 : 0;
        user.icon_url = accountInfo.getAvatarUriString();

        login(user);
    }

    /**
     * Follows the loginByQQ pattern with the Weibo profile API, including the same placeholder
     * login on failure. Gender "m" gives 1, "f" gives 0, and anything else stays 2. The icon takes
     * avatar_large, falling back to profile_image_url when that is empty.
     */
    public static void loginByWeibo(final String accessToken, final String openId) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    String userInfoUrl = "https://api.weibo.com/2/users/show.json?access_token=" + accessToken + "&uid=" + openId;
                    HttpConnection.httpsGet(userInfoUrl, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("xxxxLOGIN_INFO", "onFailure");
                            User user = new User();
                            user.login_type = TYPE_WB;
                            user.login_token = accessToken;
                            user.login_uid = openId;
                            user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                            user.user_name = "锁机达人" + DateUtil.getDate();
                            login(user);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                User user = new User();
                                user.login_type = TYPE_WB;
                                user.login_token = accessToken;
                                user.login_uid = openId;
                                user.user_name = jsonObject.optString("name");
                                user.gender = 2;
                                if ("m".equals(jsonObject.optString("gender"))) {
                                    user.gender = 1;
                                } else if ("f".equals(jsonObject.optString("gender"))) {
                                    user.gender = 0;
                                }
                                user.province = jsonObject.optString("province");
                                user.city = jsonObject.optString("city");

                                user.vip = UserConfig.isValidVipUser() ? 1 : 0;
                                user.icon_url = jsonObject.optString("avatar_large");
                                if (TextUtils.isEmpty(user.icon_url)) {
                                    user.icon_url = jsonObject.optString("profile_image_url");
                                }

                                login(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onFailure(call, new IOException(e));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void logout() {

    }

//    ========================  pay  ===========================

    public static void startOrderByAli(final int payType, final int payContent, String payPriceStr, int payPriceInt, String subject, final RequestCallBack callBack){
        // Posts the order request with the price both as a string and as an int, plus a title, and
        // passes the raw body to RequestCallBack. A network failure is only printed and the
        // callback is never called, so the caller gets no signal. startOrderByWeixin and
        // startOrderByHw send the same body and differ only in URL.
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("pay_type", payType);
                    data.put("pay_content", payContent);
                    data.put("pay_price_str", payPriceStr);
                    data.put("pay_price_int", payPriceInt);
                    data.put("pay_title", subject);

                    HttpConnection.httpPost(URL_START_ORDER_ALI, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            callBack.callBack(result);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same body and callback handling as startOrderByAli, posted to URL_START_ORDER_WX.
     */
    public static void startOrderByWeixin(final int payType, final int payContent, String payPriceStr, int payPriceInt, String subject, final RequestCallBack callBack){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("pay_type", payType);
                    data.put("pay_content", payContent);
                    data.put("pay_price_str", payPriceStr);
                    data.put("pay_price_int", payPriceInt);
                    data.put("pay_title", subject);

                    HttpConnection.httpPost(URL_START_ORDER_WX, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            callBack.callBack(result);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same body and callback handling as startOrderByAli, posted to URL_START_ORDER_HW.
     */
    public static void startOrderByHw(final int payType, final int payContent, String payPriceStr, int payPriceInt, String subject, final RequestCallBack callBack){
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("pay_type", payType);
                    data.put("pay_content", payContent);
                    data.put("pay_price_str", payPriceStr);
                    data.put("pay_price_int", payPriceInt);
                    data.put("pay_title", subject);

                    HttpConnection.httpPost(URL_START_ORDER_HW, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            callBack.callBack(result);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns at once when no order is current. errCode is sent as state, and the server's success
     * value is only logged. PayHandler.orderId is not cleared here.
     */
    public static void endOrder(final int errCode){
        if (TextUtils.isEmpty(PayHandler.orderId)){
            return;
        }
        // The id is copied before scheduling, so a later change to PayHandler.orderId does not
        // alter the id this request sends.
        final String orderId = PayHandler.orderId;
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("token", TomatoSettingPreference.getAutoLoginToken());
                    data.put("order_id", orderId);
                    data.put("state", errCode);

                    HttpConnection.httpPost(URL_END_ORDER, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                Log.e("xxxx","endOrder result:"+success);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Polls the order state while an order id is set and times is at most 3. Starting with times
     * 0, that allows up to four requests (0 to 3); the call with times 4 returns. A success of 0
     * calls back with code 1 and "" and clears the order; 2 polls again; any other code clears the
     * order without calling back. A network or parse failure stops polling, leaves the order id
     * set, and calls nothing.
     */
    public static void getWXPayOrderState(final TomatoHttpPostCallback callback, final int times, final int payContent){
        if (TextUtils.isEmpty(PayHandler.orderId) || times > 3){
            return;
        }

        if (callback == null){
            return;
        }

        Log.e("xxxx00","tryTimes: " + times + "  orderId:" + PayHandler.orderId);

        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    // PayHandler.orderId is read when the request is built, not captured earlier,
                    // so a later poll uses whatever id is current then.
                    data.put("order_id", PayHandler.orderId);
                    data.put("pay_content", payContent);

                    HttpConnection.httpPost(URL_GET_ORDER_STATE, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int success = jsonObject.getInt("success");
                                if (success == 0){
                                    // The callback runs before the id is cleared, so code reading
                                    // PayHandler.orderId inside it still sees the paid order.
                                    callback.onResult(1, "");
                                    PayHandler.orderId = null;
                                }else if (success == 2){
                                    // Order still pending: poll again shortly
                                    UIHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each retry comes 500 ms after a pending answer plus
                                            // the request's own time. If the id was cleared in the
                                            // meantime, the isEmpty check ends polling.
                                            getWXPayOrderState(callback, times + 1, payContent);
                                        }
                                    }, 500);
                                }else{
                                    PayHandler.orderId = null;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * updateSign chooses URL_UPDATE_SIGN when true and URL_CREATE_SIGN when false; the body is the
     * same either way. The callback gets code 1 and the raw body for any response.
     */
    public static void createSign(final boolean updateSign, final int teamId, final String signName, final TomatoHttpPostCallback callback) {
        ThreadUtil.executeMore(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject data = new JSONObject();
                    data.put("uid", TomatoSettingPreference.getUid());
                    data.put("team_id", teamId);
                    data.put("sign", signName);

                    HttpConnection.httpPost(updateSign ? URL_UPDATE_SIGN : URL_CREATE_SIGN, getRequestHeader(), data.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            UIHandler.showToast(R.string.t_set_fail);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            callback.onResult(1, result);
                        }

                    });
                }catch (Exception e){
                    e.printStackTrace();
                    UIHandler.showToast(R.string.t_op_err);
                }
            }
        });
    }

    /**
     * The meaning of result depends on the method: 0 from getPurchaseHistory and getBillboard, the
     * server's success value from feedback, and 1 elsewhere. response is the raw body text, or ""
     * from getWXPayOrderState. It is only called after a response arrives, never on a network
     * failure.
     */
    public interface TomatoHttpPostCallback{
        void onResult(int result, String response);
    }

    /**
     * Receives the raw body from the three startOrder methods, and only when a response arrives.
     */
    public interface RequestCallBack {
        void callBack(String result);
    }
}
