/*
 * Drives the profile update and user detail jobs through the app's job manager and checks the
 * sticky events they post on the EventBus. The StubServer answers these jobs. The second test
 * stops that server and checks that the jobs still post their events, with null payloads.
 */
package com.talmera.job;

import com.talmera.AppTest;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.model.UserDetailModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UpdateProfileJobTest extends AppTest {

    /**
     * Removes any earlier sticky event of this type first, so waitFor cannot return a stale reply.
     * It then queues the job and polls until the job posts its event.
     */
    private static <T> T run(BaseJob job, Class<T> event) {
        EventBus.getDefault().removeStickyEvent(event);
        Root.getInstance().getJobManager().addJobInBackground(job);
        waitFor(() -> EventBus.getDefault().getStickyEvent(event) != null);
        return EventBus.getDefault().getStickyEvent(event);
    }

    @Test
    public void profileUpdateShowsInUserDetail() {
        // UpdateProfileJob is given no customer id; without this stored value the server answers
        // "Invalid customer id." (second test).
        prefs().edit().putString("CUSTOMER_ID", "1001").commit();
        Event.UpdateUserInfoEvent updated = run(new UpdateProfileJob("asha@example.org", "9000000999", "432143214321"),
                Event.UpdateUserInfoEvent.class);
        assertEquals("Ok", updated.getResponse().getUpdateInfo());

        // Reading the detail back shows that the update was stored on the server. The name was not
        // part of the update and keeps its stored value.
        UserDetailModel.UserDetail detail = run(new GetUserDetailJob("1001"), Event.UserDetailEvent.class)
                .getDetailModel().getDetailList().get(0);
        assertEquals("asha@example.org", detail.getEmailId());
        assertEquals("9000000999", detail.getAltMobileNo());
        assertEquals("432143214321", detail.getAadharNo());
        assertEquals("Asha Verma", detail.getCustomerName());
    }

    @Test
    public void noStoredCustomerGetsServerMessageAndNoServerPostsNull() {
        assertEquals("Invalid customer id.", run(new UpdateProfileJob("a@example.org", "", ""),
                Event.UpdateUserInfoEvent.class).getResponse().getUpdateInfo());
        server.stop();
        // With the server stopped, each job still posts its event, but the response or model
        // inside it is null.
        assertNull(run(new UpdateProfileJob("a@example.org", "", ""), Event.UpdateUserInfoEvent.class).getResponse());
        assertNull(run(new GetUserDetailJob("1001"), Event.UserDetailEvent.class).getDetailModel());
    }
}
