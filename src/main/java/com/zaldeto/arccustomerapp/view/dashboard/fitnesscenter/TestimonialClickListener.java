/*
 * Routes a click on the testimonials screen by action code: 0 closes the screen and any other code
 * calls loadTestimonials on it, so one class serves two controls.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;

public final class TestimonialClickListener implements View.OnClickListener {
    public final int action;
    public final ClientTestimonials testimonials;

    public TestimonialClickListener(ClientTestimonials testimonials, int action) {
        this.action = action;
        this.testimonials = testimonials;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ClientTestimonials clientTestimonials = this.testimonials;
        switch (action) {
            case 0:
                clientTestimonials.finish();
                return;
            default:
                clientTestimonials.loadTestimonials();
        }
    }
}
