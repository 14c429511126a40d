/*
 * Drives a twelve-step resume editor in which a drawer list, a navigation menu and prev/next
 * buttons all move one shared step index, ResumeState.selectedTab, and each step puts a section
 * fragment into the content frame. Steps 0 to 4 get fresh fragments built with the resume data
 * through replaceFragment. Steps 5 to 10 go through show methods that reuse tagged fragments and
 * add back-stack entries. Reaching step 11 writes the personal info and the section lists from
 * ResumeState into ResumeDatabase before showing the preview. The resume data object is read as
 * JSON from default shared preferences in onCreate and written back in onStop, while the title and
 * step survive recreation through the instance bundle.
 */
package com.cytedor.resumebuilder;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.fonts.FontOverrider;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.sections.CertificationsFragment;
import com.cytedor.resumebuilder.sections.EducationFragment;
import com.cytedor.resumebuilder.sections.ExperienceFragment;
import com.cytedor.resumebuilder.sections.HobbiesFragment;
import com.cytedor.resumebuilder.sections.InterestsFragment;
import com.cytedor.resumebuilder.sections.LanguagesFragment;
import com.cytedor.resumebuilder.sections.PersonalInfoFragment;
import com.cytedor.resumebuilder.sections.PreviewFragment;
import com.cytedor.resumebuilder.sections.ProjectsFragment;
import com.cytedor.resumebuilder.sections.PublicationFragment;
import com.cytedor.resumebuilder.sections.SkillsFragment;
import com.cytedor.resumebuilder.sections.TestScoreFragment;
import com.cytedor.resumebuilder.e.ResumeState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * Every handler and show method calls getSupportActionBar(), which returns the toolbar that
 * setupDrawer installs in onCreate, so that setup has to stay ahead of any code that sets a title.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Loaded at the end of onCreate, after the listeners that pass it to fragments are registered.
     * Those listeners only run on later user actions, by which time it is set. onStop serializes
     * this same object back to preferences.
     */
    private ResumeData resumeData;
    /**
     * These are the bundle keys for the toolbar title and the step. onSaveInstanceState writes
     * them and onCreate reads them back after recreation.
     */
    private String titleStateKey = "current title";
    private String stepStateKey = "current step";
    /**
     * Title the toolbar shows while the drawer is closed. onDrawerOpened replaces it on the bar
     * and onDrawerClosed puts it back, so every step change has to update this field as well as
     * the bar itself.
     */
    private String selectedTitle;
    /**
     * Feeds the drawer list from sectionTitles and draws the highlight for selectedIndex.
     */
    OptionsAdapter optionsAdapter;
    ListView optionsList;
    DrawerLayout drawerLayout;
    /**
     * Row the options list highlights. Only list clicks change it; prev and next move
     * ResumeState.selectedTab without touching it, so the highlight keeps the last clicked row.
     */
    int selectedIndex = 0;
    /**
     * Created once in onCreate from assets and shared by every adapter row: medium weight for
     * plain rows and semi-bold for the selected one.
     */
    Typeface semiBoldFont, regularFont;
    /**
     * Banner view looked up in onCreate; a request is built and loaded once there.
     */
    private AdView adView;
    /**
     * Step titles by index. The adapter draws one row for each, so the length of 12 sets the list
     * size, and index 11 is the preview step that every handler tests for.
     */
    String[] sectionTitles = {"Personal Info", "Essential Skills", "Projects", "Education", "Experiences", "Certifications", "Publications", "Test Scores", "Interests", "Hobbies", "Languages", "Preview"};
    /**
     * prev is hidden on step 0 and next on step 11. Each handler sets both for the step it moves
     * to, so neither keeps a state from the step before.
     */
    Button prevButton, nextButton;
    /**
     * Opened for writing in onCreate and closed in onDestroy. Every section save in the handlers
     * goes through this one instance.
     */
    ResumeDatabase resumeDatabase;

    /**
     * Swaps fragments in the main content view, through the options list's step switch, so the
     * step, the buttons and the saves on reaching Preview are as for a list click.
     */
    private boolean showFragmentForMenuItem(MenuItem menuItem) {
        // Maps the menu item to a list position. Only six items are handled; any other returns
        // false, so the navigation view does not mark it as selected.
        int position;
        // Worked case: the preview item maps to 11, so the list click below stores the personal
        // info and the section lists, sets prev visible and next hidden, and shows the preview.
        switch (menuItem.getItemId()) {
            case R.id.action_personal_info:
                position = 0;
                break;
            case R.id.action_essentials:
                position = 1;
                break;
            case R.id.action_projects:
                position = 2;
                break;
            case R.id.action_experience:
                position = 4;
                break;
            case R.id.action_education:
                position = 3;
                break;
            case R.id.action_preview:
                position = 11;
                break;
            default:
                return false;
        }
        // Running the list's own click listener gives the same fragment, buttons, step index and
        // saves as tapping the row. The view argument is null, which works because the listener
        // never reads it, and the id passed equals the position, as getItemId returns.
        optionsList.performItemClick(null, position, position);
        return true;
    }

    /**
     * Swaps the content frame without a tag or a back-stack entry, unlike the show methods. commit
     * is asynchronous, so the new fragment is attached on a later pass of the main thread, not
     * before this method returns.
     */
    private void replaceFragment(BaseFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, fragment);
        ft.commit();
    }

    /**
     * Sets up the toolbar and the navigation drawer which displays the different
     * steps of the resume.
     */
    private void setupDrawer() {
        // Installing the toolbar as the support action bar here is what makes
        // getSupportActionBar() return a bar for the rest of the class.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation);
        // Menu selections are turned into list positions, so the menu and the list share one path
        // for fragments and saves.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The drawer is closed first. The list click that showFragmentForMenuItem triggers
                // then overwrites selectedTitle with the sectionTitles entry for the mapped
                // position, and onDrawerClosed reads the field only when closing finishes, so that
                // entry is the title it restores.
                drawerLayout.closeDrawers();
                selectedTitle = menuItem.getTitle().toString();
                getSupportActionBar().setTitle(selectedTitle);
                return showFragmentForMenuItem(menuItem);
            }
        });

        // The toggle ties the toolbar's navigation icon to the drawer and renames the bar while
        // the drawer is open. The two string resources describe the open and close actions for
        // accessibility.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.content_description_open_drawer,
                R.string.content_description_close_drawer) {

            @Override
            public void onDrawerOpened(View drawerView) {
                // While open, the bar shows the generic steps heading. selectedTitle is left
                // untouched so it can be restored on close.
                getSupportActionBar().setTitle(getString(R.string.steps));
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Restores whatever step title was stored last, including one set by a click made
                // inside the drawer.
                getSupportActionBar().setTitle(selectedTitle);
                super.onDrawerClosed(drawerView);
            }
        };

        // Set behavior of Navigation drawer
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle indicator with the drawer state.
        drawerToggle.syncState();
    }

    /**
     * Shows the certifications step. A fragment already held by the manager under the
     * certification tag is reused, so its state is kept; otherwise a new one is made. Unlike
     * replaceFragment, the swap is tagged, animated and put on the back stack, and the fragment is
     * not handed the resume data. The five show methods below follow the same pattern with their
     * own tag and title.
     */
    public void showCertifications() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The lookup tag and the replace tag must be the same string, or a fresh fragment is built
        // on every visit.
        fragment = fragmentManager.findFragmentByTag("certification");
        if (fragment == null) {
            fragment = new CertificationsFragment();
        }
        // The bar title is set here as a literal. The handlers also set it from sectionTitles
        // before calling this method, and the two strings are equal for this step.
        getSupportActionBar().setTitle("Certifications");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "certification");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The null name adds an unnamed back-stack entry.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same reuse-or-create pattern as showCertifications, keyed on the hobby tag.
     */
    public void showHobbies() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("hobby");
        if (fragment == null) {
            fragment = new HobbiesFragment();
        }
        getSupportActionBar().setTitle("Hobbies");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "hobby");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same pattern, keyed on the interest tag.
     */
    public void showInterests() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("interest");
        if (fragment == null) {
            fragment = new InterestsFragment();
        }
        getSupportActionBar().setTitle("Interests");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "interest");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same pattern, keyed on the language tag.
     */
    public void showLanguages() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("language");
        if (fragment == null) {
            fragment = new LanguagesFragment();
        }
        getSupportActionBar().setTitle("Languages");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "language");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same pattern, keyed on the publications tag.
     */
    public void showPublications() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("publications");
        if (fragment == null) {
            fragment = new PublicationFragment();
        }
        getSupportActionBar().setTitle("Publications");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "publications");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Same pattern, keyed on the testscores tag.
     */
    public void showTestScores() {
        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("testscores");
        if (fragment == null) {
            fragment = new TestScoreFragment();
        }
        getSupportActionBar().setTitle("Test Scores");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content_frame, fragment, "testscores");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Back closes the activity outright, so the entries the show methods push onto the back stack
     * are never popped through here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any findViewById call, including the two buttons looked up
        // next.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prevButton = findViewById(R.id.prevBtn);
        nextButton = findViewById(R.id.nextBtn);

        // ResumeState.selectedTab is static, so it outlives the activity within the process. Every
        // new activity therefore starts again at step 0; a recreated one takes its step back from
        // the bundle below. Only positive values are reset. A negative value is left as is, and
        // the next button then raises it to 0.
        if (ResumeState.selectedTab > 0)
            ResumeState.selectedTab = 0;

        // Loaded once here, so getView can style rows without reading assets on every call.
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Medium.ttf");
        semiBoldFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-SemiBold.ttf");
        FontOverrider.setDefaultFont(MainActivity.this, "DEFAULT", "fonts/Montserrat-Regular.ttf");

        // The helper is opened for writing before ensureDatabase runs. An IOException from
        // ensureDatabase is printed, and onCreate carries on with the handle as it is.
        resumeDatabase = new ResumeDatabase(this);
        resumeDatabase.openWritable();
        try {
            resumeDatabase.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Must run before anything calls getSupportActionBar(), and that includes the last line of
        // this method.
        setupDrawer();

        // Mobile Ads is initialized before the banner below is asked to load its first request.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The position the listener receives indexes sectionTitles and picks the step branch
        // below. The same listener also serves menu selections through performItemClick.
        optionsList = findViewById(R.id.optionsLV);
        optionsAdapter = new OptionsAdapter();
        optionsList.setAdapter(optionsAdapter);
        optionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Updates both the row highlight and the shared step index, so the prev/next
                // buttons continue from the clicked step, and shows the buttons that step has.
                // notifyDataSetChanged redraws the highlight.
                selectedIndex = position;
                optionsAdapter.notifyDataSetChanged();
                selectedTitle = sectionTitles[position];
                ResumeState.selectedTab = position;
                prevButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                nextButton.setVisibility(position == 11 ? View.GONE : View.VISIBLE);
                drawerLayout.closeDrawers();

                // Steps 0 to 4 assign fragment and fall through to replaceFragment at the end.
                // Steps 5 to 10 hand off to a show method and return, so no second replace runs.
                BaseFragment fragment = null;

                // Worked case: a tap on row 2 sets selectedIndex, selectedTitle and the step to 2,
                // shows both buttons and replaces the frame with EducationFragment.
                if (position == 0) {
                    fragment = PersonalInfoFragment.newInstance(resumeData);
                } else if (position == 1) {
                    fragment = SkillsFragment.newInstance(resumeData);
                } else if (position == 2) {
                    fragment = EducationFragment.newInstance(resumeData);
                } else if (position == 3) {
                    fragment = ExperienceFragment.newInstance(resumeData);
                } else if (position == 4) {
                    fragment = ProjectsFragment.newInstance(resumeData);
                } else if (position == 5) {
                    showCertifications();
                    return;
                } else if (position == 6) {
                    showPublications();
                    return;
                } else if (position == 7) {
                    showTestScores();
                    return;
                } else if (position == 8) {
                    showInterests();
                    return;
                } else if (position == 9) {
                    showHobbies();
                    return;
                } else if (position == 10) {
                    showLanguages();
                    return;
                } else if (position == 11) {

                    // Reaching the preview first stores the personal info read from
                    // PersonalInfoFragment's static input fields, so those fields must already
                    // hold views from an earlier personal info screen. The section lists are then
                    // saved under the typed name and ResumeState.currentEmail.
                    resumeDatabase.savePersonalInfo(PersonalInfoFragment.nameInput.getText().toString(),
                            PersonalInfoFragment.jobTitleInput.getText().toString(), PersonalInfoFragment.address1Input.getText().toString(),
                            PersonalInfoFragment.address2Input.getText().toString(), PersonalInfoFragment.phoneInput.getText().toString(),
                            PersonalInfoFragment.emailInput.getText().toString(), PersonalInfoFragment.objectivesInput.getText().toString());

                    // True when any one section list is empty or the name is blank, for example
                    // one hobby but no languages. Both branches run the same saves in the same
                    // order. Here they sit inside a try, and an exception is printed and the click
                    // returns without showing the preview.
                    if (ResumeState.certifications.size() <= 0 || PersonalInfoFragment.nameInput.getText().toString().equals("")
                            || ResumeState.publications.size() <= 0 || ResumeState.interests.size() <= 0
                            || ResumeState.hobbies.size() <= 0 || ResumeState.languages.size() <= 0
                            || ResumeState.testScores.size() <= 0) {

                        // Sections are saved in a fixed order: certifications, publications,
                        // interests, hobbies, languages, then test scores. An empty list simply
                        // skips its loop.
                        try {
                            for (int i = 0; i < ResumeState.certifications.size(); i++)
                                resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                        ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                            for (int i = 0; i < ResumeState.publications.size(); i++) {
                                resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                        ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                        ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.interests.size(); i++) {
                                resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                                resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.languages.size(); i++) {
                                resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            // Test scores are saved with the email only, without the name that the
                            // other sections pass.
                            for (int i =0; i < ResumeState.testScores.size(); i++) {
                                resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                        ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                            }

                            // This branch replaces the fragment and returns on its own, so it
                            // never reaches the shared replace at the end.
                            fragment = PreviewFragment.newInstance(resumeData);
                            replaceFragment(fragment);
                            return;

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    else {
                        // Taken only when every list has at least one entry and the name is set.
                        // An exception thrown here is not caught by this listener.
                        for (int i = 0; i < ResumeState.certifications.size(); i++)
                            resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                    ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                        for (int i = 0; i < ResumeState.publications.size(); i++) {
                            resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                    ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                    ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                        }

                        for (int i = 0; i < ResumeState.interests.size(); i++) {
                            resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                    ResumeState.currentEmail);
                        }

                        for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                            resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                    ResumeState.currentEmail);
                        }

                        for (int i = 0; i < ResumeState.languages.size(); i++) {
                            resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                    ResumeState.currentEmail);
                        }

                        for (int i =0; i < ResumeState.testScores.size(); i++) {
                            resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                    ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                        }

                        fragment = PreviewFragment.newInstance(resumeData);
                    }
                } else {
                    // Any position outside 0 to 11 leaves the screen as it is.
                    return;
                }

                // Reached from steps 0 to 4 and from the branch where every list is filled, the
                // only paths that leave fragment assigned.
                replaceFragment(fragment);
            }
        });

        // Steps back one. The index is lowered first, and the branch for the new value then sets
        // the buttons, title and fragment.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: from step 3 the index becomes 2 and EducationFragment is shown.
                // From 0 it becomes -1, which matches no branch and leaves the screen unchanged;
                // the next button later raises it back to 0.
                if (ResumeState.selectedTab >= 0) {
                    ResumeState.selectedTab = ResumeState.selectedTab - 1;
                    // Landing on step 0 hides prev, because there is nothing earlier to go to.
                    if (ResumeState.selectedTab == 0) {
                        prevButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        ResumeState.selectedTab = 0;
                        selectedTitle = sectionTitles[0];
                        getSupportActionBar().setTitle(selectedTitle);
                        BaseFragment fragment = PersonalInfoFragment.newInstance(resumeData);
                        replaceFragment(fragment);

                    } else if (ResumeState.selectedTab == 1) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[1];
                        getSupportActionBar().setTitle(selectedTitle);
                        BaseFragment fragment = SkillsFragment.newInstance(resumeData);
                        replaceFragment(fragment);

                    } else if (ResumeState.selectedTab == 2) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[2];
                        getSupportActionBar().setTitle(selectedTitle);
                        BaseFragment fragment = EducationFragment.newInstance(resumeData);
                        replaceFragment(fragment);

                    } else if (ResumeState.selectedTab == 3) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[3];
                        getSupportActionBar().setTitle(selectedTitle);
                        BaseFragment fragment = ExperienceFragment.newInstance(resumeData);
                        replaceFragment(fragment);

                    } else if (ResumeState.selectedTab == 4) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[4];
                        getSupportActionBar().setTitle(selectedTitle);
                        BaseFragment fragment = ProjectsFragment.newInstance(resumeData);
                        replaceFragment(fragment);

                    } else if (ResumeState.selectedTab == 5) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[5];
                        getSupportActionBar().setTitle(selectedTitle);
                        showCertifications();
                        return;
                    } else if (ResumeState.selectedTab == 6) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[6];
                        getSupportActionBar().setTitle(selectedTitle);
                        showPublications();
                        return;
                    } else if (ResumeState.selectedTab == 7) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[7];
                        getSupportActionBar().setTitle(selectedTitle);
                        showTestScores();
                        return;
                    } else if (ResumeState.selectedTab == 8) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[8];
                        getSupportActionBar().setTitle(selectedTitle);
                        showInterests();
                        return;
                    } else if (ResumeState.selectedTab == 9) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[9];
                        getSupportActionBar().setTitle(selectedTitle);
                        showHobbies();
                        return;
                    } else if (ResumeState.selectedTab == 10) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[10];
                        getSupportActionBar().setTitle(selectedTitle);
                        showLanguages();
                        return;
                    } else if (ResumeState.selectedTab == 11) {

                        // Landing on 11 by going back is only possible when the index was 12
                        // before the press. It runs the same preview saves as the list click.
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        selectedTitle = sectionTitles[11];
                        getSupportActionBar().setTitle(selectedTitle);

                        resumeDatabase.savePersonalInfo(PersonalInfoFragment.nameInput.getText().toString(),
                                PersonalInfoFragment.jobTitleInput.getText().toString(), PersonalInfoFragment.address1Input.getText().toString(),
                                PersonalInfoFragment.address2Input.getText().toString(), PersonalInfoFragment.phoneInput.getText().toString(),
                                PersonalInfoFragment.emailInput.getText().toString(), PersonalInfoFragment.objectivesInput.getText().toString());

                        // Same test and same two save paths as in the list click. Here a caught
                        // exception skips the preview, and the return after the branches ends the
                        // handler either way.
                        if (ResumeState.certifications.size() <= 0 || PersonalInfoFragment.nameInput.getText().toString().equals("")
                                || ResumeState.publications.size() <= 0 || ResumeState.interests.size() <= 0
                                || ResumeState.hobbies.size() <= 0 || ResumeState.languages.size() <= 0
                                || ResumeState.testScores.size() <= 0) {

                            try {
                                for (int i = 0; i < ResumeState.certifications.size(); i++)
                                    resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                            ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                                for (int i = 0; i < ResumeState.publications.size(); i++) {
                                    resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                            ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                            ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.interests.size(); i++) {
                                    resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                                    resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.languages.size(); i++) {
                                    resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i =0; i < ResumeState.testScores.size(); i++) {
                                    resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                            ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                                }

                                BaseFragment fragment = PreviewFragment.newInstance(resumeData);
                                replaceFragment(fragment);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            for (int i = 0; i < ResumeState.certifications.size(); i++)
                                resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                        ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                            for (int i = 0; i < ResumeState.publications.size(); i++) {
                                resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                        ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                        ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.interests.size(); i++) {
                                resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                                resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.languages.size(); i++) {
                                resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i =0; i < ResumeState.testScores.size(); i++) {
                                resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                        ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                            }

                            BaseFragment fragment = PreviewFragment.newInstance(resumeData);
                            replaceFragment(fragment);
                        }
                        return;
                    }
                }
            }
        });

        // Steps forward one. Step 11 is tested first, because the preview saves everything; the
        // other steps then pick a fragment or a show method.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An index of 11 passes this check and becomes 12, which matches no branch and
                // returns at the final else. An index of -1 becomes 0 and shows personal info.
                if (ResumeState.selectedTab <= 11) {
                    ResumeState.selectedTab = ResumeState.selectedTab + 1;

                    if (ResumeState.selectedTab == 11) {
                        nextButton.setVisibility(View.GONE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[11];
                        getSupportActionBar().setTitle(selectedTitle);

                        // Same save sequence as the list click's preview branch, read from the
                        // static personal info inputs.
                        resumeDatabase.savePersonalInfo(PersonalInfoFragment.nameInput.getText().toString(),
                                PersonalInfoFragment.jobTitleInput.getText().toString(), PersonalInfoFragment.address1Input.getText().toString(),
                                PersonalInfoFragment.address2Input.getText().toString(), PersonalInfoFragment.phoneInput.getText().toString(),
                                PersonalInfoFragment.emailInput.getText().toString(), PersonalInfoFragment.objectivesInput.getText().toString());

                        // Any empty list or a blank name sends the saves through the try below;
                        // otherwise they run unguarded. Both paths end by showing the preview.
                        if (ResumeState.certifications.size() <= 0 || PersonalInfoFragment.nameInput.getText().toString().equals("")
                                || ResumeState.publications.size() <= 0 || ResumeState.interests.size() <= 0
                                || ResumeState.hobbies.size() <= 0 || ResumeState.languages.size() <= 0
                                || ResumeState.testScores.size() <= 0) {

                            try {
                                for (int i = 0; i < ResumeState.certifications.size(); i++)
                                    resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                            ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                                for (int i = 0; i < ResumeState.publications.size(); i++) {
                                    resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                            ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                            ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.interests.size(); i++) {
                                    resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                                    resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i = 0; i < ResumeState.languages.size(); i++) {
                                    resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                            ResumeState.currentEmail);
                                }

                                for (int i =0; i < ResumeState.testScores.size(); i++) {
                                    resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                            ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                                }

                                BaseFragment fragment = PreviewFragment.newInstance(resumeData);
                                replaceFragment(fragment);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            for (int i = 0; i < ResumeState.certifications.size(); i++)
                                resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                        ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);

                            for (int i = 0; i < ResumeState.publications.size(); i++) {
                                resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                        ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                        ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.interests.size(); i++) {
                                resumeDatabase.saveInterest(ResumeState.interests.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.hobbies.size(); i++) {
                                resumeDatabase.saveHobby(ResumeState.hobbies.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i = 0; i < ResumeState.languages.size(); i++) {
                                resumeDatabase.saveLanguage(ResumeState.languages.get(i), PersonalInfoFragment.nameInput.getText().toString(),
                                        ResumeState.currentEmail);
                            }

                            for (int i =0; i < ResumeState.testScores.size(); i++) {
                                resumeDatabase.saveTestScore(ResumeState.testScores.get(i).getTestName(), ResumeState.testScores.get(i).getScore(),
                                        ResumeState.testScores.get(i).getDate(), ResumeState.testScores.get(i).getAuthority(), ResumeState.currentEmail);
                            }

                            BaseFragment fragment = PreviewFragment.newInstance(resumeData);
                            replaceFragment(fragment);
                        }
                        return;
                    }

                    // Only steps 0 to 4 fill this; it is put in the frame after the chain.
                    BaseFragment fragment = null;
                    // The index is 0 here only when it was -1 before the press.
                    if (ResumeState.selectedTab == 0) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.GONE);
                        selectedTitle = sectionTitles[0];
                        getSupportActionBar().setTitle(selectedTitle);
                        fragment = PersonalInfoFragment.newInstance(resumeData);

                    } else if (ResumeState.selectedTab == 1) {

                        // Leaving personal info for skills stores the personal fields, so the
                        // typed values are in the database before the next screen appears.
                        resumeDatabase.savePersonalInfo(PersonalInfoFragment.nameInput.getText().toString(),
                                PersonalInfoFragment.jobTitleInput.getText().toString(), PersonalInfoFragment.address1Input.getText().toString(),
                                PersonalInfoFragment.address2Input.getText().toString(), PersonalInfoFragment.phoneInput.getText().toString(),
                                PersonalInfoFragment.emailInput.getText().toString(), PersonalInfoFragment.objectivesInput.getText().toString());

                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[1];
                        getSupportActionBar().setTitle(selectedTitle);
                        fragment = SkillsFragment.newInstance(resumeData);

                    } else if (ResumeState.selectedTab == 2) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[2];
                        getSupportActionBar().setTitle(selectedTitle);
                        fragment = EducationFragment.newInstance(resumeData);

                    } else if (ResumeState.selectedTab == 3) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[3];
                        getSupportActionBar().setTitle(selectedTitle);
                        fragment = ExperienceFragment.newInstance(resumeData);

                    } else if (ResumeState.selectedTab == 4) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[4];
                        getSupportActionBar().setTitle(selectedTitle);
                        fragment = ProjectsFragment.newInstance(resumeData);

                    } else if (ResumeState.selectedTab == 5) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[5];
                        getSupportActionBar().setTitle(selectedTitle);
                        showCertifications();
                        return;
                    } else if (ResumeState.selectedTab == 6) {

                       // Leaving certifications for publications saves the certifications list
                       // first. With an empty list the else branch skips the save and makes the
                       // same screen change.
                       if (ResumeState.certifications.size() > 0) {
                            for (int i = 0; i < ResumeState.certifications.size(); i++)
                                resumeDatabase.saveCertification(ResumeState.certifications.get(i).getTitle(), ResumeState.certifications.get(i).getDuration(),
                                        ResumeState.certifications.get(i).getOrganization(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                            nextButton.setVisibility(View.VISIBLE);
                            prevButton.setVisibility(View.VISIBLE);
                            selectedTitle = sectionTitles[6];
                            getSupportActionBar().setTitle(selectedTitle);
                            showPublications();
                            return;
                        }
                       else {
                           nextButton.setVisibility(View.VISIBLE);
                           prevButton.setVisibility(View.VISIBLE);
                           selectedTitle = sectionTitles[6];
                           getSupportActionBar().setTitle(selectedTitle);
                           showPublications();
                           return;
                       }
                    } else if (ResumeState.selectedTab == 7) {
                        // Likewise, moving on to test scores saves any publications first.
                        // Interests, hobbies, languages and test scores are written only on
                        // reaching the preview.
                        if (ResumeState.publications.size() > 0) {
                            for (int i = 0; i < ResumeState.publications.size(); i++) {
                                resumeDatabase.savePublication(ResumeState.publications.get(i).getPublisher(), ResumeState.publications.get(i).getTitle(),
                                        ResumeState.publications.get(i).getYear(), ResumeState.publications.get(i).getJournal(),
                                        ResumeState.publications.get(i).getDescription(), PersonalInfoFragment.nameInput.getText().toString(), ResumeState.currentEmail);
                            }
                            nextButton.setVisibility(View.VISIBLE);
                            prevButton.setVisibility(View.VISIBLE);
                            selectedTitle = sectionTitles[7];
                            getSupportActionBar().setTitle(selectedTitle);
                            showTestScores();
                            return;
                        }
                        else {
                            nextButton.setVisibility(View.VISIBLE);
                            prevButton.setVisibility(View.VISIBLE);
                            selectedTitle = sectionTitles[7];
                            getSupportActionBar().setTitle(selectedTitle);
                            showTestScores();
                            return;
                        }
                    } else if (ResumeState.selectedTab == 8) {
                        nextButton.setVisibility(View.VISIBLE);
                        prevButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[8];
                        getSupportActionBar().setTitle(selectedTitle);
                        showInterests();
                        return;
                    } else if (ResumeState.selectedTab == 9) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[9];
                        getSupportActionBar().setTitle(selectedTitle);
                        showHobbies();
                        return;
                    } else if (ResumeState.selectedTab == 10) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        selectedTitle = sectionTitles[10];
                        getSupportActionBar().setTitle(selectedTitle);
                        showLanguages();
                        return;
                    } else {
                        return;
                    }
                    // Runs for steps 0 to 4, the only ones that assign fragment.
                    replaceFragment(fragment);
                }
            }
        });

        // The resume data is read back from the JSON that onStop writes under the same key. An
        // empty string, the default when nothing has been stored yet, gives a new empty object
        // from createEmpty instead of a parse.
        Gson gson = new Gson();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String json = settings.getString("SerializableObject", "");
        if (json.isEmpty()) {
            resumeData = ResumeData.createEmpty();
        } else {
            resumeData = gson.fromJson(json, ResumeData.class);
        }
        // On a fresh start Personal Info is shown. After recreation the FragmentManager restores
        // the previous fragment itself, so only the title and the step are taken back from the
        // bundle, and a restored section is handed the resume data before its view is made.
        if (savedInstanceState == null) {
            // On a first start the personal info fragment is added with the loaded data, and the
            // title comes from a string resource rather than from sectionTitles.
            replaceFragment(PersonalInfoFragment.newInstance(resumeData));
            selectedTitle = getString(R.string.navigation_personal_info);
        } else {
            selectedTitle = savedInstanceState.getString(titleStateKey);
            // getInt returns 0 when the key is absent, so a bundle without the step puts the index
            // back at the first step.
            ResumeState.selectedTab = savedInstanceState.getInt(stepStateKey);
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (restored instanceof BaseFragment) {
                ((BaseFragment) restored).setResumeData(resumeData);
            }
        }

        // Both paths end here, so the bar shows selectedTitle from the first frame on.
        getSupportActionBar().setTitle(selectedTitle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first, so the framework saves the fragment state that onCreate later relies
        // on when it looks up the restored fragment.
        super.onSaveInstanceState(outState);
        outState.putString(titleStateKey, selectedTitle);
        outState.putInt(stepStateKey, ResumeState.selectedTab);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Serializes the whole resume data object with Gson into default shared preferences, under
        // the key onCreate reads. apply writes in the background, so onStop does not wait for the
        // disk.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String json = gson.toJson(resumeData);
        editor.putString("SerializableObject", json);
        editor.apply();
    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate before the activity is torn down.
        resumeDatabase.close();
        super.onDestroy();
    }

    /**
     * Adapter over sectionTitles for the drawer list. Each position maps to the step with the same
     * index, which the click listener relies on.
     */
    public class OptionsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Twelve rows, one per title. Indexes past 11 never reach the click listener from this
            // list.
            return sectionTitles.length;
        }

        @Override
        public Object getItem(int i) {
            return sectionTitles[i];
        }

        @Override
        public long getItemId(int i) {
            // The id equals the position, which is why showFragmentForMenuItem can pass the
            // position as both arguments.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the given view, so each row
            // starts from the layout's defaults before the styling below.
            view = View.inflate(MainActivity.this, R.layout.categories_cell, null);
            LinearLayout cellBg = view.findViewById(R.id.cell);

            TextView optionnameTv = view.findViewById(R.id.optionname);

            // Every row gets the medium font first, and only the selected row is switched to
            // semi-bold below.
            optionnameTv.setTypeface(regularFont);
            optionnameTv.setText(sectionTitles[i]);

            // The selected step is highlighted
            if (selectedIndex == i) {
                optionnameTv.setTypeface(semiBoldFont);
                cellBg.setBackgroundResource(R.drawable.btn_bg_signin_solid);
                optionnameTv.setTextColor(MainActivity.this.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                // Each branch sets both the background and the text colour, so no row keeps the
                // highlight look after the selection moves.
                cellBg.setBackground(null);
                optionnameTv.setTextColor(MainActivity.this.getResources().getColor(R.color.white));
            }

            return view;
        }
    }
}
