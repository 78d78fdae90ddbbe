package com.elneren.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elneren.shomecam.R;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap does not change the state by
 * itself: it asks the listener (toggleToOn when closed, toggleToOff when open), and the listener
 * decides by calling setOpened. Without a listener set, a tap simply toggles.
 * Written in Java so Kotlin callers can use both {@code isOpened = x} and {@code setOpened(x)}.
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int colorPrimary;
    private int colorPrimaryDark;
    private final int colorOff = Color.parseColor("#E3E3E3");
    private boolean hasShadow;
    private boolean isOpened;

    /**
     * Knob position, 0 for closed and 1 for open; animated between the two on each change.
     */
    private float fraction;
    private ValueAnimator animator;

    private OnStateChangedListener listener = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            toggleSwitch(false);
        }
    };

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        colorPrimary = a.getColor(R.styleable.SwitchView_primaryColor, Color.parseColor("#4EBB7F"));
        colorPrimaryDark = a.getColor(R.styleable.SwitchView_primaryColorDark, Color.parseColor("#3AAB6D"));
        hasShadow = a.getBoolean(R.styleable.SwitchView_hasShadow, true);
        isOpened = a.getBoolean(R.styleable.SwitchView_isOpened, false);
        a.recycle();
        fraction = isOpened ? 1f : 0f;
        setClickable(true);
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setOpened(boolean isOpened) {
        toggleSwitch(isOpened);
    }

    /**
     * Moves the knob to the given state, animated when the view is attached.
     */
    public void toggleSwitch(boolean isOpened) {
        if (this.isOpened == isOpened && animator == null) {
            return;
        }
        this.isOpened = isOpened;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = isOpened ? 1f : 0f;
        if (!isAttachedToWindow()) {
            fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("empty listener");
        }
        this.listener = listener;
    }

    public void setShadow(boolean shadow) {
        this.hasShadow = shadow;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (52 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        // Track: grey when closed, primary colour when open.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOpened ? colorPrimary : colorOff);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Knob
        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        float cx = radius + (w - 2 * radius) * fraction;
        if (hasShadow) {
            paint.setColor(0x33000000);
            canvas.drawCircle(cx, radius + inset / 2, knobRadius, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, paint);
        if (isOpened) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(inset / 2);
            paint.setColor(colorPrimaryDark);
            canvas.drawCircle(cx, radius, knobRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /**
     * A tap only asks the listener; the state changes when it calls setOpened.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (isOpened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
