/*
 * Predicts a new eCPM for one ad category from a tiered formula and saves it. The ad source
 * supplies a list of integer bounds, read in pairs as half-open show-count ranges, and a
 * plus-separated list of per-tier coefficient groups. invokeSuspend finds the tier holding the
 * category's stored show count and applies newEcpm = a*ecpm - showTimes*b - click*c + d to the
 * stored eCPM. It then writes the result back to PreferenceStore, logs it and runs the callback.
 * invoke runs all of this directly, with no suspension.
 */
package app.ads;

import android.util.Log;

import app.charts.PreferenceStore;


import kotlin.collections.CollectionsKt;
import collections.SubList;

import com.raldeza.player.data.model.AdModel;

import androidx.core.util.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 根据公式预测ecpm值，并保存预测结果
 */
public final class PredictFormulaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Model, click flag and callback are kept so create can copy them into a fresh instance for
     * each run.
     */
    public PredictFormulaCoroutine(AdModel model, boolean click, Function0 callback, Continuation
            continuation) {
        super(2, continuation);
        this.model = model;
        this.click = click;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        AdModel adModel = this.model;
        String fuAdSource = adModel.getAdSource().getZs_sx();

        // Without bounds nothing is computed or stored, and the callback is not run.
        if (fuAdSource == null) {
            return Unit.INSTANCE;
        }
        // Dashes become commas so both separators split alike, e.g. "10-20,30-40" gives [10, 20,
        // 30, 40]; every part must parse as an integer or parseInt throws.
        String replaced = StringsKt.replace(fuAdSource, "-", ",", false);
        String[] separators = new String[]{","};

        // x-x-x-x-x-x，分开成x,x,x,x,x,x，其中第n个表示第n档
        Iterable parts = (Iterable) StringsKt.split(replaced, separators, false, 0);
        ArrayList bounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (Iterator iterator = parts.iterator(); iterator.hasNext(); ) {
            String item = (String) iterator.next();
            bounds.add(Integer.valueOf(Integer.parseInt(item)));
        }

        int step = 2;
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(step, step);

        // [10,20], [30,40], [50,60]
        int size = bounds.size();
        int windowCount = size / step;
        int remainder = size % step == 0 ? 0 : 1;
        List ranges = new ArrayList<>(windowCount + remainder);
        SubList window = new SubList(bounds);
        // Walks the bounds two at a time, reusing one SubList whose fromIndex and count are moved
        // per window; [10,20,30,40,50] yields ranges (10,20) and (30,40).
        for (int from = 0; from >= 0 && from < size; from += step) {
            int count = size - from;
            if (step <= count) {
                count = step;
            }
            int to = count + from;
            // Checks the window against the bounds list before moving it there.
            java.util.Objects.checkFromToIndex(from, to, ((ArrayList) window.list).size());
            window.fromIndex = from;
            window.count = to - from;
            // A trailing single bound has no end and forms no range.
            if (window.count < step) {
                break;
            }
            int start = ((Number) window.get(0)).intValue();
            int end = ((Number) window.get(1)).intValue();
            ranges.add(new Pair(Integer.valueOf(start), Integer.valueOf(end)));
        }

        int showTimes;
        // 不同广告位，按照ins，fnav分别看
        if (Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
            PreferenceStore store = PreferenceStore.instance;
            KProperty property = PreferenceStore.delegatedProperties[78];
            showTimes = ((Number) PreferenceStore.intAdShowTimesDelegate.getValue(store, property)).intValue();
        } else {
            PreferenceStore store = PreferenceStore.instance;
            KProperty property = PreferenceStore.delegatedProperties[81];
            showTimes = ((Number) PreferenceStore.fnavAdShowTimesDelegate.getValue(store, property)).intValue();
        }

        // check showTimes在第几档
        int index = 0;
        Iterator rangeIterator = ranges.iterator();
        while (true) {
            if (!rangeIterator.hasNext()) {
                // No matching range leaves index -1, and a count equal to a range's end is outside
                // it; with (10,20),(30,40), a count of 15 gives 0 while 20 or 25 gives -1.
                index = -1;
                break;
            }
            Pair range = (Pair) rangeIterator.next();
            int start = ((Number) range.first).intValue();
            int end = ((Number) range.second).intValue();
            if (start <= showTimes && showTimes < end) {
                break;
            }
            index++;
        }

        String fuction = adModel.getAdSource().getFuction();

        // 取查询出的第index档对应的function，即x,x,x,x,x
        List functionParts;
        if (fuction != null) {
            // getOrNull returns null for -1 or for a tier past the listed groups, which makes the
            // formula fall back to its defaults.
            String selected = (String) CollectionsKt.getOrNull(StringsKt.split(fuction, new
                    String[]{"+"}, false, 0), index);
            if (selected != null) {
                functionParts = StringsKt.split(selected, new String[]{","}, false, 0);
            } else {
                functionParts = null;
            }
        } else {
            functionParts = null;
        }

        float ecpm;
        String temp;

        // A missing group or coefficient defaults to a=1 and b=c=d=0, which leaves the eCPM
        // unchanged; e.g. the group "1.2,0.1,0.5" sets a, b and c and keeps d at 0.
        float a, b, c, d;
        temp = functionParts != null ? (String) CollectionsKt.getOrNull(functionParts, 0) : null;
        if (temp != null) {
            a = Float.parseFloat(temp);
        } else {
            a = 1.0F;
        }

        temp = functionParts != null ? (String) CollectionsKt.getOrNull(functionParts, 1) : null;
        if (temp != null) {
            b = Float.parseFloat(temp);
        } else {
            b = 0.0F;
        }

        // 是否有变现点击，点击则为1，否为0
        temp = functionParts != null ? (String) CollectionsKt.getOrNull(functionParts, 2) : null;
        if (temp != null) {
            c = Float.parseFloat(temp);
        } else {
            c = 0.0F;
        }

        temp = functionParts != null ? (String) CollectionsKt.getOrNull(functionParts, 3) : null;
        if (temp != null) {
            d = Float.parseFloat(temp);
        } else {
            d = 0.0F;
        }

        if (Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
            ecpm = PreferenceStore.instance.getIntAdEcpm2();
        } else {
            ecpm = PreferenceStore.instance.getFnavAdEcpm2();
        }

        // 计算新的ecpm
        int clickValue = this.click ? 1 : 0;
        // Example: a=1.2, b=0.1, c=0.5, d=0, ecpm=2, showTimes=5 and a click give 2.4 - 0.5 - 0.5
        // + 0 = 1.4.
        float newEcpm = a * ecpm - showTimes * b - clickValue * c + d;
        // Negative results are clamped to a tiny positive value, so the stored eCPM is never
        // negative.
        if (newEcpm < 0.0F) {
            newEcpm = 1.0E-6F;
        }

        // The result goes to the eCPM setting of the same category that was chosen for the show
        // count.
        if (Intrinsics.areEqual(adModel.getAdSource().getAdCate(), "ins")) {
            PreferenceStore store = PreferenceStore.instance;
            KProperty property = PreferenceStore.delegatedProperties[76];
            PreferenceStore.intAdEcpmDelegate.setValue(store, property, Float.valueOf(newEcpm));
        } else {
            PreferenceStore store = PreferenceStore.instance;
            KProperty property = PreferenceStore.delegatedProperties[77];
            PreferenceStore.fnavAdEcpmDelegate.setValue(store, property, Float.valueOf(newEcpm));
        }

        String tag = "ecpmpredict";
        StringBuilder builder = new StringBuilder();
        builder.append("formula predict---");
        builder.append("type=");
        builder.append(adModel.getAdSource().getAdCate());
        builder.append(", a=");
        builder.append(a);
        builder.append(", b=");
        builder.append(b);
        builder.append(", c=");
        builder.append(c);
        builder.append(", d=");
        builder.append(d);
        builder.append(", ecpm=");
        builder.append(ecpm);
        builder.append(", showTimes=");
        builder.append(showTimes);
        builder.append(", click=");
        builder.append(clickValue);
        builder.append(", newEcpm=");
        builder.append(newEcpm);
        String message = builder.toString();
        Log.i(tag, message);

        // The callback runs only after the new value has been stored and logged.
        callback.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PredictFormulaCoroutine(this.model, this.click, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PredictFormulaCoroutine coroutine = (PredictFormulaCoroutine) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final AdModel model;
    public final boolean click;
    public final Function0 callback;
}
