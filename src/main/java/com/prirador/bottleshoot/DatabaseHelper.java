/*
 * Keeps player names and high scores in one local SQLite table. onCreate builds the table, and
 * onUpgrade drops and rebuilds it, losing every stored row. open() must run before insertData or
 * getDetails, since both use the db field it sets, and insertData closes that connection again, so
 * another open() is needed before the next call. The caller must close the cursor that getDetails
 * returns.
 */
package com.prirador.bottleshoot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private SQLiteDatabase db;
	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "highscoredatabase";
	public static final String TABLE_NAME = "highscoredata";

	public static final String KEY_ID = "Id";
	public static final String KEY_NAME = "Name";
	public static final String KEY_HIGHSCORE = "highscore";

	DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	public void onCreate(SQLiteDatabase db) {


		// Id is an autoincrementing primary key, so a name entered twice is stored as two rows;
		// Name may not be null, but highscore may.
		String CREATE_HIGHSCORE_TABLE = "CREATE TABLE " + TABLE_NAME
				+ "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ KEY_NAME + " TEXT NOT NULL," + KEY_HIGHSCORE
				+ " INTEGER" + ")";
		db.execSQL(CREATE_HIGHSCORE_TABLE);

	}

	public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// create new tables
		onCreate(db);
	}

	void open() {
		db = this.getWritableDatabase();
	}

	void Close() {
		db.close();
	}

	void insertData(String namegiven, int score) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_NAME, namegiven); // Player name
		cv.put(KEY_HIGHSCORE, score);
		db.insert(TABLE_NAME, null, cv);
		db.close();

	}

	public Cursor getDetails() {
		// Returns the name and score of every row, highest score first.
		return db.query(TABLE_NAME,
				new String[] { KEY_NAME, KEY_HIGHSCORE },
				null,null , null, null,
				KEY_HIGHSCORE + " DESC");
	}

}
