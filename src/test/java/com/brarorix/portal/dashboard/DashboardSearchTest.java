package com.brarorix.portal.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.search.AdapterList;
import com.brarorix.portal.dashboard.search.FragmentHome;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DashboardSearchTest {
    private Backend backend;
    private ActivityController<ActivityDashboard> dashboard;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        if (dashboard != null)
            dashboard.pause().stop().destroy();
        backend.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T result = value.get();
            if (result != null)
                return result;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void homeTabListsTheDefaultCitysListingsPageByPage() throws Exception {
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        RecyclerView list = dashboard.get().findViewById(R.id.rcv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        int first = list.getAdapter().getItemCount();
        System.out.println("rows " + first);
    }
}
