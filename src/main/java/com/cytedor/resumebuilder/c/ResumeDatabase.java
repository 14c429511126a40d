/*
 * Keeps resume sections in one SQLite file that ships in the app's assets. ensureDatabase copies
 * the bundled file into the app's databases directory the first time, and openWritable opens it
 * through a SQLiteOpenHelper. The save and get methods then run queries on that opened handle.
 * Each section save looks for a row by a two-column key and either updates it or inserts a new
 * one; personal info is keyed on email alone and is skipped, not updated, when found. The section
 * getters read rows for ResumeState.currentEmail and map them by column position. Calls need the
 * order ensureDatabase, openWritable, saves or reads, then close.
 */
package com.cytedor.resumebuilder.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.g.Certification;
import com.cytedor.resumebuilder.g.PersonalInfo;
import com.cytedor.resumebuilder.g.Publication;
import com.cytedor.resumebuilder.g.TestScore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ResumeDatabase {

	/**
	 * Used for the database path, the asset stream, the helper and the Toast messages.
	 */
	final Context context;
	DatabaseHelper helper;
	/**
	 * The same name serves as both the asset to copy and the database file. The helper reads it
	 * once, in the constructor, so changing it later only affects the existence check and the
	 * copy, not what the helper opens.
	 */
	public String databaseName = "resumedb.sqlite";
	/**
	 * Set by openWritable and null until then, so any save or get before openWritable throws
	 * NullPointerException.
	 */
	SQLiteDatabase database;
	
	public ResumeDatabase(Context context) {
		this.context = context;
		helper = new DatabaseHelper(this.context);
	}
	
	// Checks whether the database file can already be opened from the app's databases directory.
    private boolean databaseExists() {
		SQLiteDatabase database = null;
		try {
			String dbPath = context.getDatabasePath(databaseName).getPath();
			// Opening read-only is only a probe. A missing or unreadable file makes openDatabase
			// throw SQLiteException, which is swallowed so the method returns false.
			database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
		}
		// The probe handle is closed at once so it doesn't hold the file while the helper opens it
		// later.
		if (database != null) {
			database.close();
		}
		return database != null;
	}
    
    // copies the database file from the assets directory to the app's local directory where
    // the database file can be used.
	public long copyDatabaseFromAssets() throws IOException {
		// The target is the very path the helper opens, so the copy replaces whatever file the
		// helper created there.
		String databasePath = context.getDatabasePath(databaseName).getPath();
		
		InputStream inputStream = context.getAssets().open(databaseName);
		// FileOutputStream truncates an existing file at this path, so a previous database is
		// fully replaced rather than merged.
		OutputStream outputStream = new FileOutputStream(databasePath);
		byte[] buffer = new byte[1024];
		
        int length;
        // Copies in 1024-byte chunks and stops when read reports no more bytes.
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        
        outputStream.flush();
        outputStream.close();
        inputStream.close();
        
        return length;
	}

	// If the database does not exist yet, create it and copy the bundled one from the assets.
	public void ensureDatabase() throws IOException {
		// A file that can already be opened is kept as is, so rows saved earlier are never
		// overwritten by the bundled copy.
		if (this.databaseExists()) {
            return;
        }
		
		// getReadableDatabase makes the helper create the databases directory and an empty file
		// (onCreate adds no tables). That gives the FileOutputStream in copyDatabaseFromAssets a
		// directory to write into.
		this.helper.getReadableDatabase();
		
		try {
			this.copyDatabaseFromAssets();
		} catch (IOException e) {
            // A copy failure surfaces as an unchecked Error, which stops the caller unless it
            // catches Error.
            throw new Error("Error copying database");
        }
	}
	
	// Inner SQLiteOpenHelper class.
	private class DatabaseHelper extends SQLiteOpenHelper {
	
		// Call SQLiteOpenHelper's constructor
		public DatabaseHelper(Context context) {
			// Version 3 with empty onCreate and onUpgrade: the schema comes only from the copied
			// asset file, and a version change runs no migration.
			super(context, ResumeDatabase.this.databaseName, null, 3);
		}

		@Override
		public void onCreate(SQLiteDatabase database) {
		}
		
		@Override
		public void onUpgrade(
				SQLiteDatabase database, 
				int oldVersion, 
				int newVersion) {
		}
		
		// turns off write-ahead logging each time the database is opened
		@Override
		public void onOpen(SQLiteDatabase database) {
			super.onOpen(database);
			database.disableWriteAheadLogging();
		}
	}

	/**
	 * Opens the helper's writable handle, or reuses one the helper already holds, and keeps it for
	 * all queries. It returns this so calls can be chained, e.g. openWritable().getHobbies().
	 */
	public ResumeDatabase openWritable()  {
		this.database = this.helper.getWritableDatabase();
		return this;
	}

	// Closes the database that openWritable opened; the caller opens it again before further use.
	public void close() {
		// Closing the helper also closes the handle kept in database, but the field still points
		// at it, so openWritable must run again before more queries.
		this.helper.close();
	}
	
	/**
	 * Inserts one personalinfo row unless a row with the same email exists. In that case nothing
	 * changes and only "already exists" is logged, so the other fields for an existing email are
	 * never updated.
	 */
	public void savePersonalInfo(
			String name, String jobTitle, String addressOne,	String addressTwo,	
			String phone, String email,	String objective) {
		String message = "";
		String[] args = new String[]{ email };
		// check if the email address exists
		Cursor cursor = this.database.rawQuery("select * from personalinfo where email = ?", args);
		if (cursor.getCount() > 0) {
			message = "already exists";
		} else {
			ContentValues values = new ContentValues();
			values.put("name", name);
			values.put("jobtitle", jobTitle);
			values.put("addressone", addressOne);
			values.put("addresstwo", addressTwo);
			values.put("phone", phone);
			values.put("email", email);
			values.put("objective", objective);
			
			long count = this.database.insert("personalinfo", null, values);
			// insert returns the new row id, or -1 on failure, so any positive id counts as
			// success. The outcome is only logged, not returned.
			if (count > 0) {
				message = "info added";
			} else {
				message = "Failed";
			}
		}
		cursor.close();
		Log.d("msg", message);
	}

	/**
	 * Reads every personalinfo row, with no email filter.
	 */
	public List<PersonalInfo> getPersonalInfos() {
		List<PersonalInfo> personalInfoList = new ArrayList<PersonalInfo>();
		// return all data
		String query = "select * from personalinfo";
		Cursor cursor = this.database.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			// iterate all rows
			do {
				PersonalInfo personalInfo = new PersonalInfo();
				// Column 0 is skipped. Indexes 1 to 7 must follow the table's column order (name,
				// jobtitle, addressone, addresstwo, phone, email, objective), or fields land in
				// the wrong setters.
				personalInfo.setName(cursor.getString(1));
				personalInfo.setJobTitle(cursor.getString(2));
				personalInfo.setAddress1(cursor.getString(3));
				personalInfo.setAddress2(cursor.getString(4));
				personalInfo.setPhone(cursor.getString(5));
				personalInfo.setEmail(cursor.getString(6));
				personalInfo.setObjectives(cursor.getString(7));
				personalInfoList.add(personalInfo);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return personalInfoList;
	}

	/**
	 * Upserts by the pair interestname and resumename. For example, saving ("Chess", "Main", a)
	 * and then ("Chess", "Main", b) leaves one row with email b, while ("Chess", "Other", a) adds
	 * a second row.
	 */
	public void saveInterest(String interestname, String resumename, String email) {
		String[] args = new String[]{ interestname, resumename };
		Cursor cursor = this.database.rawQuery("select * from interest where interestname = ? and resumename = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("interestname", interestname);
			values.put("resumename", resumename);
			values.put("email", email);

			// The update rewrites all three columns, but only email can differ, since the other
			// two are the match key.
			this.database.update("interest", values, "interestname = ? and resumename = ?",
					new String[]{interestname, resumename});
		} else {
			ContentValues values = new ContentValues();
			values.put("interestname", interestname);
			values.put("resumename", resumename);
			values.put("email", email);

			long count = this.database.insert("interest", null, values);
			String message = count > 0 ? "Interest added Successful" : "Failed";
			// Only the insert path shows a Toast; an update is silent. Toast.makeText needs a
			// thread with a Looper, such as the main thread.
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	/**
	 * Returns column 1 of each interest row whose email equals ResumeState.currentEmail. There is
	 * no resume-name filter, so interests from every resume saved under that email come back
	 * together.
	 */
	public List<String> getInterests() {
		List<String> interests = new ArrayList<>();
		String[] args = new String[]{ ResumeState.currentEmail };
		String query = "select * from interest where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				String interest = cursor.getString(1);
				interests.add(interest);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return interests;
	}

	public void saveTestScore(String testname, String score, String date,
							  String authority, String email) {
		// The match key is testname and date only, not email, so a row with the same test and date
		// is overwritten, email included, whatever address it was saved under.
		String[] args = new String[]{ testname, date };
		Cursor cursor = this.database.rawQuery("select * from testscores where testname = ? and date = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("testname", testname);
			values.put("score", score);
			values.put("date", date);
			values.put("authority", authority);
			values.put("email", email);

			this.database.update("testscores", values, "testname = ? and date = ?", new String[]{testname, date});
		} else {
			ContentValues values = new ContentValues();
			values.put("testname", testname);
			values.put("score", score);
			values.put("date", date);
			values.put("authority", authority);
			values.put("email", email);

			long count = this.database.insert("testscores", null, values);
			String message = count > 0 ? "Test Scores added Successful" : "Failed";
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	/**
	 * Maps columns 1 to 4 into a TestScore; email is used only as the filter and is not copied
	 * into the result.
	 */
	public List<TestScore> getTestScores() {
		List<TestScore> scores = new ArrayList<>();
		String[] args = new String[]{ResumeState.currentEmail};
		String query = "select * from testscores where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				TestScore testScore = new TestScore();
				testScore.setTestName(cursor.getString(1));
				testScore.setScore(cursor.getString(2));
				testScore.setDate(cursor.getString(3));
				testScore.setAuthority(cursor.getString(4));

				scores.add(testScore);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return scores;
	}

	public void saveCertification(String title, String duration, String organization,
								  String resumeName, String email) {
		// Keyed on resumename and title. Unlike the other section saves, it logs the insert result
		// instead of showing a Toast.
		String[] args = new String[]{resumeName, title};
		// check if the certification already exists for this resume
		Cursor cursor = this.database.rawQuery("select * from certification where resumename = ? and title = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("title", title);
			values.put("duration", duration);
			values.put("organization", organization);
			values.put("resumename", resumeName);
			values.put("email", email);

			this.database.update("certification", values, "resumename = ? and title = ?",
					new String[]{resumeName, title});
		} else {
			ContentValues values = new ContentValues();
			values.put("title", title);
			values.put("duration", duration);
			values.put("organization", organization);
			values.put("resumename", resumeName);
			values.put("email", email);

			long count = this.database.insert("certification", null, values);
			String message = count > 0 ? "Certification added" : "failed";
			Log.d("msg", message);
		}
		cursor.close();
	}

	public List<Certification> getCertifications() {
		List<Certification> certifications = new ArrayList<>();
		String[] args = new String[]{ ResumeState.currentEmail };
		String query = "select * from certification where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				Certification certification = new Certification();
				// Columns 1 to 4 must be title, duration, organization and resumename in that
				// order. The list covers every resume saved under the current email.
				certification.setTitle(cursor.getString(1));
				certification.setDuration(cursor.getString(2));
				certification.setOrganization(cursor.getString(3));
				certification.setResumeName(cursor.getString(4));

				certifications.add(certification);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return certifications;
	}

	public void saveHobby(String hobbyname, String resumename, String email) {
		// Same upsert pattern as saveInterest, keyed on hobbyname and resumename.
		String[] args = new String[] { hobbyname, resumename };
		Cursor cursor = this.database.rawQuery("select * from hobbies where hobbyname = ? and resumename = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("hobbyname", hobbyname);
			values.put("resumename", resumename);
			values.put("email", email);

			this.database.update("hobbies", values, "hobbyname = ? and resumename = ?",
					new String[]{hobbyname, resumename});
		} else {
			ContentValues values = new ContentValues();
			values.put("hobbyname", hobbyname);
			values.put("resumename", resumename);
			values.put("email", email);

			long count = this.database.insert("hobbies", null, values);
			String message = count > 0 ? "Hobbies added Successful" : "Failed";
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	public List<String> getHobbies() {
		List<String> hobbies = new ArrayList<>();
		String[] args = new String[]{ ResumeState.currentEmail };
		String query = "select * from hobbies where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				// Column 1 is taken as the hobby name, the same shape as getInterests.
				String hobby = cursor.getString(1);
				hobbies.add(hobby);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return hobbies;
	}

	public void savePublication(String publisher, String title, String year,
								String journal, String description, String resumeName, String email) {
		// Keyed on resumename and publisher, so two publications from one publisher in one resume
		// share a row: saving a second title for that publisher replaces the first.
		String[] args = new String[]{resumeName, publisher};
		// check if the publisher already exists for this resume
		Cursor cursor = this.database.rawQuery("select * from publication where resumename = ? and publisher = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("publisher", publisher);
			values.put("title", title);
			values.put("year", year);
			values.put("journal", journal);
			values.put("description", description);
			values.put("resumename", resumeName);
			values.put("email", email);

			this.database.update("publication", values, "resumename = ? and publisher = ?",
					new String[]{resumeName, publisher});
		} else {
			ContentValues values = new ContentValues();
			values.put("publisher", publisher);
			values.put("title", title);
			values.put("year", year);
			values.put("journal", journal);
			values.put("description", description);
			values.put("resumename", resumeName);
			values.put("email", email);

			long count = this.database.insert("publication", null, values);
			String message = count > 0 ? "Publication added Successful" : "Failed";
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	public List<Publication> getPublications() {
		List<Publication> publications = new ArrayList<>();
		String[] args = new String[]{ResumeState.currentEmail};
		String query = "select * from publication where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				Publication publication = new Publication();
				// Columns 1 to 5 map to publisher, title, year, journal and description.
				// resumename and email are not copied into the object.
				publication.setPublisher(cursor.getString(1));
				publication.setTitle(cursor.getString(2));
				publication.setYear(cursor.getString(3));
				publication.setJournal(cursor.getString(4));
				publication.setDescription(cursor.getString(5));

				publications.add(publication);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return publications;
	}

	public void saveLanguage(String languagesname, String resumename, String email) {
		// Same upsert pattern as saveInterest, keyed on languagesname and resumename.
		String[] args = new String[] { languagesname, resumename };
		Cursor cursor = this.database.rawQuery("select * from languages where languagesname = ? and resumename = ?", args);
		if (cursor.getCount() > 0) {
			ContentValues values = new ContentValues();
			values.put("languagesname", languagesname);
			values.put("resumename", resumename);
			values.put("email", email);

			this.database.update("languages", values, "languagesname = ? and resumename = ?",
					new String[]{languagesname, resumename});
		} else {
			ContentValues values = new ContentValues();
			values.put("languagesname", languagesname);
			values.put("resumename", resumename);
			values.put("email", email);

			long count = this.database.insert("languages", null, values);
			String message = count > 0 ? "Languages added Successful" : "Failed";
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
		cursor.close();
	}

	public List<String> getLanguages() {
		List<String> languages = new ArrayList<>();
		String[] args = new String[]{ ResumeState.currentEmail };
		String query = "select * from languages where email = ?";
		Cursor cursor = this.database.rawQuery(query, args);
		if (cursor.moveToFirst()) {
			do {
				// Column 1 is the language name. Rows from every resume of the current email are
				// merged into one list.
				String language = cursor.getString(1);
				languages.add(language);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return languages;
	}
}
