/*
 * Checks ResumeDatabase's save methods against a freshly copied database and reads the tables back
 * with raw SQL through TestSupport.rows, which returns each row's selected columns joined by "|".
 * Each test saves rows that clash on some columns and differ on others. The rows left over show
 * which columns each table matches on, and whether a match overwrites the old row or is dropped.
 * setUp copies the database and opens a new writable handle for every test.
 */
package com.cytedor.resumebuilder;

import static com.cytedor.resumebuilder.TestSupport.rows;
import static org.junit.Assert.assertEquals;

import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.e.ResumeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The keys under which ResumeDatabase updates a row instead of adding another.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeDatabaseTest {

    /**
     * Writable handle opened in setUp; each test saves through it, then checks with rows or the
     * handle's own getters.
     */
    private ResumeDatabase database;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        // The database is copied in before it is opened, so the handle works on this test's copy.
        TestSupport.copyDatabase();
        database = new ResumeDatabase(RuntimeEnvironment.getApplication()).openWritable();
    }

    @Test
    public void personalInfoIsKeyedByEmailAndLeftAsItWas() {
        // Three saves leave two rows. The second save reuses the first one's email and is dropped,
        // so the row keeps "Ada|Analyst" rather than "Augusta|Poet". A new email adds a row.
        database.savePersonalInfo("Ada", "Analyst", "1 Road", "London", "555", "ada@example.com", "Engines");
        database.savePersonalInfo("Augusta", "Poet", "2 Road", "Paris", "556", "ada@example.com", "Verse");
        database.savePersonalInfo("Charles", "Inventor", "3 Road", "London", "557", "cb@example.com", "Engines");

        assertEquals(List.of("Ada|Analyst", "Charles|Inventor"), rows("select name, jobtitle from personalinfo"));
        // Index 0 of getPersonalInfos is the first save, still named Ada.
        assertEquals("Ada", database.getPersonalInfos().get(0).getName());
    }

    @Test
    public void interestsHobbiesAndLanguagesAreKeyedByNameAndResume() {
        // Each table gets the same item name three times: twice for Ada under two emails and once
        // for Charles. Only two rows remain, and Ada's row holds the later email, so a repeat save
        // for the same resume replaces the email instead of adding a row, while a new resume adds
        // one.
        database.saveInterest("Engines", "Ada", "old@example.com");
        database.saveInterest("Engines", "Ada", "user@gmail.com");
        database.saveInterest("Engines", "Charles", "user@gmail.com");
        database.saveHobby("Poetry", "Ada", "old@example.com");
        database.saveHobby("Poetry", "Ada", "user@gmail.com");
        database.saveHobby("Poetry", "Charles", "user@gmail.com");
        database.saveLanguage("French", "Ada", "old@example.com");
        database.saveLanguage("French", "Ada", "user@gmail.com");
        database.saveLanguage("French", "Charles", "user@gmail.com");

        assertEquals(List.of("Ada|user@gmail.com", "Charles|user@gmail.com"), rows("select resumename, email from interest"));
        assertEquals(List.of("Ada|user@gmail.com", "Charles|user@gmail.com"), rows("select resumename, email from hobbies"));
        assertEquals(List.of("Ada|user@gmail.com", "Charles|user@gmail.com"), rows("select resumename, email from languages"));
        // getInterests returns only the interest names, one per row, so the same name under two
        // resumes appears twice.
        assertEquals(List.of("Engines", "Engines"), database.getInterests());
    }

    @Test
    public void certificationsPublicationsAndTestScoresAreKeyedAsEachSaveSays() {
        // The second save matches the first on title and resume and replaces its duration with
        // 1843. A new title (Looms) or resume (Charles) adds a row, leaving three.
        database.saveCertification("Engines", "1842", "Royal Society", "Ada", "user@gmail.com");
        database.saveCertification("Engines", "1843", "Royal Society", "Ada", "user@gmail.com");
        database.saveCertification("Looms", "1843", "Guild", "Ada", "user@gmail.com");
        database.saveCertification("Engines", "1850", "Royal Society", "Charles", "user@gmail.com");
        assertEquals(List.of("Engines|1843|Ada", "Looms|1843|Ada", "Engines|1850|Charles"),
                rows("select title, duration, resumename from certification"));

        // The second publication shares publisher and resume with the first and replaces its title
        // with Sketch, so the title is not what it matches on. A new publisher (Murray) adds a
        // row.
        database.savePublication("Taylor", "Notes", "1843", "Memoirs", "First", "Ada", "user@gmail.com");
        database.savePublication("Taylor", "Sketch", "1843", "Memoirs", "Second", "Ada", "user@gmail.com");
        database.savePublication("Murray", "Notes", "1843", "Review", "Third", "Ada", "user@gmail.com");
        assertEquals(List.of("Taylor|Sketch", "Murray|Notes"), rows("select publisher, title from publication"));

        // The second score matches the first on test name, date and authority and replaces score
        // and email (90 becomes 98). A new date, 1834, adds a row.
        database.saveTestScore("Maths", "90", "1833", "De Morgan", "old@example.com");
        database.saveTestScore("Maths", "98", "1833", "De Morgan", "user@gmail.com");
        database.saveTestScore("Maths", "99", "1834", "De Morgan", "user@gmail.com");
        assertEquals(List.of("98|1833|user@gmail.com", "99|1834|user@gmail.com"), rows("select score, date, email from testscores"));

        // currentEmail is set to the email that every surviving row carries before the getters are
        // called.
        ResumeState.currentEmail = "user@gmail.com";
        // Index 1 of getCertifications is the Looms row, so its organization is Guild. Index 0 of
        // getPublications is the replaced Taylor row, now titled Sketch.
        assertEquals("De Morgan", database.getTestScores().get(0).getAuthority());
        assertEquals("Sketch", database.getPublications().get(0).getTitle());
        assertEquals("Guild", database.getCertifications().get(1).getOrganization());
    }
}
