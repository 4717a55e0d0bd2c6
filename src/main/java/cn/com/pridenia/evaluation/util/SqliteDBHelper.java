/*
 * Passes its constructor arguments straight to SQLiteOpenHelper, so the framework handles opening
 * and version checks for the named database. Both callbacks are empty, so creating the database
 * adds no tables and a version change runs no migration.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 预留DB升级接口
 */
public class SqliteDBHelper extends SQLiteOpenHelper
{

	public SqliteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	public SqliteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler)
	{
		super(context, name, factory, version, errorHandler);
	}

	/**
	 * Runs when the database file is first created, and leaves it without a schema.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

	}
}
