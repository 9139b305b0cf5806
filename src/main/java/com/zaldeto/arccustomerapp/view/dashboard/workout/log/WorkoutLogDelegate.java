package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.a0;
import androidx.core.view.g1;
import androidx.core.view.q2;
import androidx.core.view.t2;
import androidx.work.impl.i0;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.DistanceSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.RecyclerClickCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.ViewClientCustomFormHistory;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.facebook.imagepipeline.cache.r;
import com.facebook.react.uimanager.y;
import com.google.android.exoplayer2.source.f1;
import com.google.android.gms.measurement.internal.e1;
import com.google.android.gms.measurement.internal.h1;
import com.google.android.gms.measurement.internal.s1;
import com.google.android.gms.measurement.internal.u1;
import com.google.android.gms.measurement.internal.v;
import com.google.android.gms.measurement.internal.v0;
import com.google.android.gms.measurement.internal.x3;
import com.google.android.gms.measurement.internal.z1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.d0;
import com.google.android.material.navigationrail.NavigationRailView;
import com.ydl.world88.R;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * One shared class that serves many unrelated callback interfaces; kind selects the role and
 * delegate holds the object that role needs, so each method casts delegate to the one type it
 * expects and throws ClassCastException if built for another kind.
 */
public final class WorkoutLogDelegate implements RecyclerClickCallback, DietItemActionListener,
        com.bumptech.glide.manager.n, com.facebook.imagepipeline.animated.impl.d,
        r, com.facebook.react.common.f, f1,
        com.google.android.gms.common.internal.c, com.google.android.gms.common.api.internal.n,
        x3, a0, com.google.android.material.button.b,
        com.google.android.material.floatingactionbutton.g, d0,
        Continuation, SuccessContinuation {
    public int kind;
    public final Object delegate;

    public static WorkoutLogDelegate instance;

    public WorkoutLogDelegate(CallbackOutput output) {
        this.kind = 20;
        this.delegate = output;
    }

    /**
     * With kind other than 14, i is the number of decimal places; for example i = 2 gives the
     * pattern "###,###,###,##0.00" and i = 0 gives "###,###,###,##0" with no decimal point.
     */
    public WorkoutLogDelegate(int i, int i2) {
        this.kind = i2;
        if (i2 != 14) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i3 = 0; i3 < i; i3++) {
                // The decimal point is added once, before the first zero, so no point appears when
                // i is 0.
                if (i3 == 0) stringBuffer.append(".");
                stringBuffer.append("0");
            }
            this.delegate = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
            return;
        }
        this.delegate = new com.google.android.exoplayer2.source.hls.c(i + 1, i);
    }

    @Override
    public com.facebook.common.references.b B(int i) {
        return ((com.facebook.fresco.animation.bitmap.wrapper.a) this.delegate).a.j(i);
    }

    /**
     * Only a string of exactly one character is mapped through s1.e; empty, null or longer input
     * falls back to UNINITIALIZED.
     */
    public static WorkoutLogDelegate fromString(String str) {
        u1 status = !TextUtils.isEmpty(str) && str.length() <= 1
                ? s1.e(str.charAt(0))
                : u1.UNINITIALIZED;
        return new WorkoutLogDelegate(status, 17);
    }

    /**
     * Any IOException is swallowed, so a failed write returns whatever text was written before the
     * failure, possibly empty.
     */
    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(stringWriter, obj);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public void writeJson(Writer writer, Object obj) throws IOException {
        com.google.firebase.encoders.json.d encoder = (com.google.firebase.encoders.json.d) this.delegate;
        com.google.firebase.encoders.json.e encoderContext = new com.google.firebase.encoders.json.e(writer,
                encoder.a, encoder.b, encoder.c, encoder.d);
        // The flush is needed so buffered output reaches the writer before the caller reads it.
        encoderContext.h(obj);
        encoderContext.j();
        encoderContext.b.flush();
    }

    /**
     * Stores the event as a URI such as "auto?key=value" with the current time; nothing is stored
     * for an empty bundle.
     */
    public void logEvent(String str, Bundle bundle) {
        h1 service = (h1) this.delegate;
        e1 worker = service.r;
        h1.d(worker);
        worker.v();
        if (service.e()) {
            return;
        }
        String uri = null;
        if (!bundle.isEmpty()) {
            // An empty or null name becomes "auto" so the URI always has a path.
            if (str == null || str.isEmpty()) str = "auto";
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String key : bundle.keySet()) {
                // Non-string bundle values go in through getString, which yields null for them.
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (!TextUtils.isEmpty(uri)) {
            v0 preferences = service.h;
            h1.c(preferences);
            preferences.h2.w(uri);
            v0 preferences2 = service.h;
            h1.c(preferences2);
            long currentTimeMillis = System.currentTimeMillis();
            preferences2.i2.b(currentTimeMillis);
        }
    }

    public boolean hasStoredTimestamp() {
        v0 preferences = ((h1) this.delegate).h;
        h1.c(preferences);
        // A stored time of zero or less counts as no timestamp.
        return preferences.i2.a() > 0;
    }

    /**
     * Without a stored timestamp the session never counts as expired.
     */
    public boolean isSessionExpired() {
        if (!hasStoredTimestamp()) return false;
        h1 service = (h1) this.delegate;
        long currentTimeMillis = System.currentTimeMillis();
        v0 preferences = service.h;
        h1.c(preferences);
        return currentTimeMillis - preferences.i2.a() > service.g_2.C(null, v.T);
    }

    /**
     * Smallest position among loaders, skipping those that report Long.MIN_VALUE; if all do, or
     * the array is empty, Long.MIN_VALUE is returned.
     */
    @Override
    public long a() {
        f1[] loaders = (f1[]) this.delegate;
        long minPosition = Long.MAX_VALUE;
        for (f1 loader : loaders) {
            long position = loader.a();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    @Override
    public void b(String str, String paramName, Bundle paramValue) {
        // Only an empty or null origin is accepted; any other value throws.
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        z1 extCallback = (z1) this.delegate;
        extCallback.S("auto", paramName, paramValue, true, true, System.currentTimeMillis());
    }

    @Override
    public boolean c() {
        f1[] loaders = (f1[]) this.delegate;
        int length = loaders.length;
        for (int i = 0; i < length; i++) {
            if (loaders[i].c()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeats rounds until a round gives no progress or every loader reports Long.MIN_VALUE;
     * returns true if any round made progress.
     */
    @Override
    public boolean e(long positionUs) {
        boolean continued = false;
        while (true) {
            long nextLoadPosition = a();
            if (nextLoadPosition == Long.MIN_VALUE) {
                return continued;
            }
            boolean madeProgress = false;
            for (f1 loader : (f1[]) this.delegate) {
                long loaderPosition = loader.a();
                // A loader is continued when it sits at the smallest next position or is at or
                // behind the playback position.
                if (loaderPosition == nextLoadPosition
                        || (loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs)) {
                    madeProgress |= loader.e(positionUs);
                }
            }
            continued |= madeProgress;
            if (!madeProgress) {
                return continued;
            }
        }
    }

    @Override
    public long f() {
        f1[] loaders = (f1[]) this.delegate;
        long minPosition = Long.MAX_VALUE;
        for (f1 loader : loaders) {
            long position = loader.f();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    @Override
    public void g(long positionUs) {
        for (f1 loader : (f1[]) this.delegate) {
            loader.g(positionUs);
        }
    }

    @Override
    public int getWidth() {
        return (((ExtendedFloatingActionButton) this.delegate).getMeasuredWidth()
                - (((ExtendedFloatingActionButton) this.delegate).getCollapsedPadding() * 2))
                + ((ExtendedFloatingActionButton) this.delegate).g
                + ((ExtendedFloatingActionButton) this.delegate).h;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    @Override
    public int h() {
        return ((ExtendedFloatingActionButton) this.delegate).h;
    }

    @Override
    public int i(Object obj) {
        return ((com.facebook.imagepipeline.image.b) obj).b();
    }

    @Override
    public void notifyListener(Object obj) {
        // Always ends by throwing, so this callback never returns normally.
        androidx.fragment.app.a.v(obj);
        throw null;
    }

    @Override
    public void onNotifyListenerFailed() {}

    @Override
    public void onConnectionFailed(com.google.android.gms.common.b result) {
        ((com.google.android.gms.common.api.internal.r) this.delegate).onConnectionFailed(result);
    }

    @Override
    public void deleteRecord(String workoutId) {
        ExerciseLogActivity activity = (ExerciseLogActivity) this.delegate;
        // Read but not used.
        int flag = ExerciseLogActivity.FLAG_DEFAULT;
        WorkoutPresenter workoutPresenter = new WorkoutPresenter(activity, activity.getClass().getName());
        workoutPresenter.deleteSet(workoutId);
        AppUiUtils.showPleaseWait(activity);
    }

    @Override
    public void onDietListLoaded(DietList obj) {}

    @Override
    public void q() {}

    @Override
    public void onMealItemSelected(int position, int count, String value) {}

    @Override
    public t2 o(View view, t2 insets) {
        // Keep the platform insets before the field may be cleared below
        q2 insetsImpl = insets.a;
        // Kind 21 drives a collapsing toolbar; every other kind is taken to be a
        // ScrimInsetsFrameLayout.
        switch (this.kind) {
            case 21:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.delegate;
                WeakHashMap weakHashMap = g1.a;
                // When the layout does not fit system windows the stored insets become null, which
                // is why insetsImpl is read first.
                if (!collapsingToolbarLayout.getFitsSystemWindows()) insets = null;
                // Layout is requested only when the stored insets change, avoiding layout loops.
                if (!Objects.equals(collapsingToolbarLayout.m2, insets)) {
                    collapsingToolbarLayout.m2 = insets;
                    collapsingToolbarLayout.requestLayout();
                }
                return insetsImpl.c();
            default:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.delegate;
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                scrimInsetsFrameLayout.b.set(insets.c(), insets.e(), insets.d(), insets.b());
                scrimInsetsFrameLayout.e(insets);
                // No drawing is needed when the insets are empty or there is no scrim.
                scrimInsetsFrameLayout.setWillNotDraw(
                        insetsImpl.j().equals(androidx.core.graphics.g.e) || scrimInsetsFrameLayout.a_2 == null);
                WeakHashMap weakHashMap2 = g1.a;
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return insetsImpl.c();
        }
    }

    @Override
    public ViewGroup.LayoutParams u() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public t2 p(View view, t2 windowInsets, androidx.core.text.util.a padding) {
        androidx.core.graphics.g systemBars = windowInsets.a(7);
        NavigationRailView navigationRailView = (NavigationRailView) this.delegate;
        // Each rail edge adds its system bar inset only where NavigationRailView.b allows it.
        boolean applyTop = NavigationRailView.b(navigationRailView, navigationRailView.q);
        int top = systemBars.b;
        if (applyTop) {
            padding.b += top;
        }
        boolean applyBottom = NavigationRailView.b(navigationRailView, navigationRailView.r);
        int bottom = systemBars.d;
        if (applyBottom) {
            padding.d += bottom;
        }
        boolean applyStart = NavigationRailView.b(navigationRailView, navigationRailView.t);
        int left = systemBars.a;
        int right = systemBars.c_2;
        if (applyStart) {
            boolean isRtl = y.Q(view);
            // In RTL the start edge is on the right, so the right inset is added.
            padding.a += isRtl ? right : left;
        }
        int paddingStart = padding.a;
        int paddingTop = padding.b;
        int paddingEnd = padding.c;
        int paddingBottom = padding.d;
        WeakHashMap weakHashMap = g1.a;
        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        return windowInsets;
    }

    @Override
    public void onMealItemAction(String action, String foodItemId, String foodName, String recordDate, String quantity, String slot, String unit, String relationId, String viewOnly, String fatSecretFoodId, String fatSecretServingId, boolean isCustom, int adapterPosition, int neutralId) {
    }

    @Override
    public void onSaveSetLog(Context context, String exerciseId, String isStop, String recordDate, String exerciseType, String objectiveText, String weight, String weightUnit, String reps, String duration, String durationUnit, String distance, String distanceUnit, String plannedSets, String sets, String plannedWeight, String calorie, String calorieUnit, String customVideoUrl, String recordId) {
        ExerciseLogActivity activity = (ExerciseLogActivity) this.delegate;
        // Log type "2" needs time, distance and, when a distance is given, a unit for it before
        // any field is stored.
        if (activity.selectedSetTypeCode.equalsIgnoreCase("2")) {
            if (weightUnit.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid time Unit");
                return;
            } else if (activity.distanceUnitValue.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid distance Unit");
                return;
            } else if (!distance.equalsIgnoreCase("") && distanceUnit.equalsIgnoreCase("")) {
                AppUiUtils.showMessage(activity, "Select valid calorie Unit");
                AppUiUtils.showMessage(activity, "Select valid calorie Unit");
                return;
            }
        } else if ((activity.selectedSetTypeCode.equalsIgnoreCase("6") || activity.selectedSetTypeCode.equalsIgnoreCase("7")) && weightUnit.equalsIgnoreCase("")) {
            AppUiUtils.showColoredMessage(0, context.getResources().getColor(R.color.closeColor), activity, "Select valid time Unit");
            return;
        }
        activity.logValueX = exerciseId;
        activity.logValueY = exerciseType;
        activity.logValueGroupC = recordDate;
        activity.logValueZ = weight;
        // This assigns the field to itself and so leaves it unchanged.
        activity.logValueZ2 = activity.logValueZ2;
        activity.logValueT2 = objectiveText;
        activity.logValueU2 = weightUnit;
        activity.logValueV2 = reps;
        activity.logValueW2 = durationUnit;
        activity.logValueX2 = duration;
        activity.distanceUnit = distanceUnit;
        activity.logValueA2 = plannedSets;
        activity.logValueE2 = sets;
        activity.logValueF2 = plannedWeight;
        activity.logValueG2 = calorie;
        activity.logValueH2 = calorieUnit;
        activity.logValueI2 = customVideoUrl;
        activity.logValueJ2 = recordId;
        activity.logValueK2 = isStop;
        // These types open the distance sheet prefilled from reps; type "11" prefills from sets.
        if (activity.selectedSetTypeCode.equalsIgnoreCase("10") || activity.selectedSetTypeCode.equalsIgnoreCase("13") || activity.selectedSetTypeCode.equalsIgnoreCase("17") || activity.selectedSetTypeCode.equalsIgnoreCase("18")) {
            DistanceSheet.prefillDistance = reps;
            new DistanceSheet().show(activity.getSupportFragmentManager(), "");
        } else if (activity.selectedSetTypeCode.equalsIgnoreCase("11")) {
            DistanceSheet.prefillDistance = sets;
            new DistanceSheet().show(activity.getSupportFragmentManager(), "");
        } else if (activity.checkInId == null || activity.checkInId.equalsIgnoreCase("")) {
            AppUiUtils.showAlertDialog(
                    activity,
                    activity.getResources().getString(R.string.lbl_want_to_start_workout),
                    "Alert", "Yes", "No",
                    new WorkoutDialogListener(this, 4),
                    true, false);
        } else {
            activity.saveLog(isStop);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        i0 wrapper = (i0) this.delegate;
        if (task.isSuccessful()) {
            return wrapper.b0((String) task.getResult());
        }
        Throwable exception = task.getException();
        com.google.firebase.crashlytics.internal.common.g.o(exception);
        Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception.getMessage()
                        + "\n\n Failing open with a fake token.");
        return wrapper.b0("NO_RECAPTCHA");
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onNoteOrImageAction(String formId, String recordDate, String formName, String action, String status, String submittedBy, int position, int viewType) {
        // recordDate must be dd/MM/yyyy; a parse failure leaves date null and the format call
        // below will throw.
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = inputFormat.parse(recordDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        String formattedDate = outputFormat.format(date);
        // The intent is built but not started here.
        Intent intent = new Intent((ViewClientCustomFormHistory) this.delegate, YDLFormActivity.class);
        intent.putExtra("formType", "CUSTOM_CLIENT_FORM");
        intent.putExtra("formId", formId);
        intent.putExtra("action", action);
        intent.putExtra("recordDate", formattedDate);
    }

    public WorkoutLogDelegate(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public int y() {
        return ((ExtendedFloatingActionButton) this.delegate).g;
    }

    /**
     * The argument is ignored; the cache object gets this instance as its listener.
     */
    public WorkoutLogDelegate(int i) {
        this.kind = 4;
        this.delegate = new com.bumptech.glide.load.engine.cache.e(this);
    }

    public WorkoutLogDelegate() {
        this.kind = 9;
        this.delegate = Choreographer.getInstance();
    }

    public WorkoutLogDelegate(com.google.android.exoplayer2.drm.h drmCallback) {
        this(drmCallback, 12);
    }

    public WorkoutLogDelegate(com.budiyev.android.codescanner.f scanner) {
        this(scanner, 2);
    }

    public WorkoutLogDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 22);
    }
}
