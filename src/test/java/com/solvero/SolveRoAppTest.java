package com.solvero;

import com.solvero.data.DataManager;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.data.db.model.Shortlisted;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SolveRoAppTest {

    @Test
    public void appFromManifestKeepsUserInPrefsAndRowsInTables() {
        SolveRoApp app = (SolveRoApp) RuntimeEnvironment.getApplication();
        DataManager dataManager = app.getComponent().getDataManager();
        assertSame(dataManager, app.getComponent().getDataManager());

        dataManager.updateUserInfo("tok", 7, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                "Asha Rao", "asha@example.com", 9123456780L, "img.png", "", "REF7");
        assertEquals("tok", dataManager.getAccessToken());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType(), dataManager.getCurrentUserLoggedInMode());

        ProfileInfo profile = new ProfileInfo();
        profile.setId(1L);
        profile.setJsonModel("{\"first_name\":\"Asha\"}");
        assertTrue(dataManager.saveProfileInfo(profile).blockingFirst());
        assertEquals("{\"first_name\":\"Asha\"}", dataManager.loadProfileInfo().blockingFirst().getJsonModel());
        Shortlisted shortlisted = new Shortlisted();
        shortlisted.setId(1L);
        shortlisted.setJsonModel("[]");
        dataManager.saveBookmarks(shortlisted).blockingFirst();
        assertFalse(dataManager.isShortlistedEmpty().blockingFirst());

        dataManager.setUserAsLoggedOut();
        dataManager.deleteAllProfileInfo();
        dataManager.deleteAllBookmarks();
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), dataManager.getCurrentUserLoggedInMode());
        assertTrue(dataManager.isProfileInfoEmpty().blockingFirst());
        assertTrue(dataManager.isShortlistedEmpty().blockingFirst());
    }
}
