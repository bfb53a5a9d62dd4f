/*
 * Collects details of an ad-related method call through chained setters and posts them once as an
 * AdReportModel through RequestSender. create(AdRequest, int, AdInfo) seeds action, task, code,
 * type and start time from a request, and optionally the ad id and channel from AdInfo. report()
 * skips any method name already in methodNameList. Because clone() and methodList() share that
 * list, the skip applies across every instance holding the same list.
 */
package sdk.ads.core.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import sdk.ads.core.data.bean.report.AdReportModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

import app.api2.RequestSender;

import app.net.RequestCallbacks;

public class AdRequestFactory {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private int loadSecond;

    /**
     * 报错过的方法，不再接受上报！
     */
    private List<String> methodNameList;
    /**
     * Key used by report() for de-duplication; a null name is tracked too, so a second report with
     * no name is dropped as well.
     */
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    /**
     * Each new instance starts with its own empty list, so de-duplication is per instance unless
     * methodList or clone shares one.
     */
    private AdRequestFactory() {
        methodNameList = new ArrayList<>();
    }

    public static AdRequestFactory create() {
        return new AdRequestFactory();
    }

    /**
     * settings may be null, which leaves codeId and platform null. context is dereferenced
     * directly, so it must not be null.
     */
    public static AdRequestFactory create(AdRequest context, int type, AdInfo settings) {
        AdRequestFactory factory = new AdRequestFactory();
        factory.actionId = context.getActionId();
        factory.taskId = context.getTaskId();
        factory.code = context.getAdCode();
        factory.type = type;
        // Milliseconds of uptime since boot, not counting deep sleep. Subtracting it from a later
        // uptimeMillis() reading gives elapsed time unaffected by wall-clock changes.
        factory.beginTime = SystemClock.uptimeMillis();
        if (settings != null) {
            factory.codeId = settings.getAdId();
            factory.platform = settings.getChannel();
        }
        return factory;
    }

    public AdRequestFactory actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdRequestFactory className(String className) {
        this.className = className;
        return this;
    }

    public AdRequestFactory code(String code) {
        this.code = code;
        return this;
    }

    public AdRequestFactory codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequestFactory ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdRequestFactory extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdRequestFactory loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so it becomes shared. A null list makes
     * report() throw inside its try, so the stack trace is printed and nothing is sent.
     */
    public AdRequestFactory methodList(List list) {
        this.methodNameList = list;
        return this;
    }

    public AdRequestFactory methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdRequestFactory paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdRequestFactory platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Sends at most one report per method name per list. The name is added before the model is
     * built, so it stays marked even if building or posting later fails.
     */
    public void report() {
        try {
            if (methodNameList.contains(methodName)) {
                return;//不上报!
            }
            methodNameList.add(methodName);

            AdReportModel model = new AdReportModel();
            model.setCodeId(this.codeId);
            model.setActionId(this.actionId);
            model.setTaskId(this.taskId);
            model.setClassName(this.className);
            model.setMethodName(this.methodName);
            // paramValue becomes an empty string when QfqStringUtil reports it empty; the other
            // string fields are passed through as they are.
            model.setParamValue(QfqStringUtil.isStringEmpty(this.paramValue) ? "" : this.paramValue);
            model.setReturnValue(this.returnValue);
            model.setCode(this.code);

            model.setPlatform(this.platform);
            model.setExtValue(this.extValue);
            model.setSource(this.source);
            // ecpm and requestId are set only when TextUtils finds them neither null nor
            // zero-length; otherwise the model keeps whatever it holds by default.
            if (!TextUtils.isEmpty(ecpm)) {
                model.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                model.setRequestId(requestId);
            }
            model.setLoadSecond(loadSecond);

            // The response body is ignored; nothing here reacts to the result of the post.
            RequestSender.getInstance().postJsonModel(model, new RequestCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                }

            }, null);
        } catch (Exception e) {
            // Any exception thrown while building or sending is only printed, so report() does not
            // pass an Exception to its caller.
            e.printStackTrace();
        }
    }

    public AdRequestFactory requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdRequestFactory returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdRequestFactory source(String source) {
        this.source = source;
        return this;
    }

    public AdRequestFactory taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Builds a new instance through create(), copies the string fields and shares methodNameList,
     * so a method reported by either copy is skipped by the other. type, beginTime, loadSecond and
     * source are not copied and stay zero or null in the copy.
     */
    @Override
    public AdRequestFactory clone() {
        return create()
                .codeId(codeId).actionId(actionId).taskId(taskId).className(className)
                .methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code)
                .platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList);
    }
}
