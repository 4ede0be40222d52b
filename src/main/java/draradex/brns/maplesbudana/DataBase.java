/*
 * Keeps an Android attendance app's data in one SQLite database through SQLiteOpenHelper: onCreate
 * builds all fifteen tables the first time the database is opened, and each other method runs one
 * insert, delete, update or query against a single table. Insert methods copy their arguments into
 * ContentValues, open the writable database, insert, and close it again; the picture methods
 * compress a Bitmap into a BLOB inside a transaction, and the matching getters decode it back. The
 * delete, update and Cursor-returning methods work through a DataBase passed in, and the query
 * methods hand back open Cursors for the caller to read. Several tables share generic column names
 * such as Sub, level and nocal, so what a column means depends on which method writes it.
 */
package draradex.brns.maplesbudana;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class DataBase extends SQLiteOpenHelper
{
	/**
	 * File name of the database; SQLiteOpenHelper creates the file in the app's database directory
	 * the first time it is opened.
	 */
	private static final String DATABASE_NAME = "Attendance Application";
	/**
	 * Passed to SQLiteOpenHelper, which calls onCreate when no database file exists and onUpgrade
	 * when the stored file carries a lower version.
	 */
	private static final int DATABASE_VERSION = 14;
	/**
	 * The tbl_img tables are told apart only by number: tbl_img holds photos keyed by roll number,
	 * tbl_img2 school pictures, tbl_img3 event pictures, tbl_img4 teachers, tbl_img5 profiles,
	 * tbl_img6 today's absentees and tbl_img7 the absence log. getRepeatedAbsences names tbl_img7
	 * as a literal, so a rename here must also be made in that SQL.
	 */
	private static final String PHOTO_TABLE = "tbl_img";
	private static final String SCHOOL_PICTURE_TABLE = "tbl_img2";
	private static final String EVENT_PICTURE_TABLE = "tbl_img3";
	private static final String TEACHER_TABLE = "tbl_img4";
	private static final String PROFILE_TABLE = "tbl_img5";
	private static final String TODAY_ABSENT_TABLE = "tbl_img6";
	private static final String ABSENCE_TABLE = "tbl_img7";
	/**
	 * FACULTY_FINAL, RECORD_FINAL, DIRECTOR, STUDENTRECORD and StudentList also appear as literal
	 * names in the raw SQL of the query and update methods, so these constants and those strings
	 * have to change together.
	 */
	private static final String FACULTY_FINAL = "FACULTY_FINAL";
	private static final String RECORD_FINAL = "RECORD_FINAL";
	private static final String RECORD_FINAL_IMAGE = "RECORD_FINAL_IMAGE";
	private static final String DIRECTOR = "DIRECTOR";
	private static final String STUDENTSTR = "STUDENTSTR";
	private static final String STUDENTRECORD = "STUDENTRECORD";
	private static final String StudentList = "StudentList";
	private static final String StudentAttendanceRecord = "StudentAttendanceRecord";
	private static final String Account = "Account";

	/**
	 * Several column names are reused across tables with a different meaning in each: Sub is an
	 * attendance count in RECORD_FINAL but text in Account, and level holds a designation, a
	 * branch or a string label depending on the table.
	 */
	private static final String Name_Student = "Name_Student";
	/**
	 * Column names in SQLite are case-insensitive, so this "Roll_No" and the literal "Roll_NO"
	 * used in the inserts and CREATE_PHOTO_TABLE refer to the same column.
	 */
	private static final String Roll_NO = "Roll_No";
	/**
	 * BRANCH is used only by FACULTY_FINAL, and Branch only by the student-style tables
	 * RECORD_FINAL, Account and DIRECTOR.
	 */
	private static final String BRANCH = "BRANCH";
	private static final String Branch = "Branch";
	private static final String SEC = "SEC";
	private static final String Sub = "Sub";
	private static final String SubjectCode = "SubjectCode";
	private static final String FacultyCode = "FacultyCode";
	private static final String FACULTY_CODE = "FACULTY_CODE";
	private static final String FACULTY_SUBJECT_CODE = "FACULTY_SUBJECT_CODE";
	private static final String LECTURE = "LECTURE";
	private static final String STRENGTH = "STRENGTH";
	private static final String Day = "Day";
	private static final String Month = "Month";
	private static final String Year = "Year";
	private static final String Hour = "Hour";
	private static final String Minute = "Minute";
	private static final String VERIFICATION = "VERIFICATION";
	private static final String DayVar = "DayVar";
	private static final String DateVar = "DateVar";
	private static final String Status = "Status";
	private static final String Status2 = "Status2";
	private static final String Status3 = "Status3";
	private static final String img = "img";
	private static final String description = "description";
	private static final String level = "level";
	private static final String name = "name";
	/**
	 * nocal to nocal3 are generic text columns; in tbl_img7 insertAbsence fills them with section,
	 * day, month and roll number, while in other tables nocal holds a mobile number, a section or
	 * an account user name.
	 */
	private static final String nocal = "nocal";
	private static final String nocal1 = "nocal1";
	private static final String nocal2 = "nocal2";
	private static final String nocal3 = "nocal3";


	/**
	 * Sub is INTEGER here and holds the attendance count set by insertClassStudent and updateClassStudentAttendance.
	 */
	private static final String STUDENT_REGISTRATION_TABLE=
			"CREATE TABLE "+ RECORD_FINAL +
					"(Name_Student TEXT," +
					Roll_NO +" TEXT," +
					Branch +" INTEGER," +
					SEC +" TEXT," +
					Sub +" INTEGER )";
	/**
	 * No column is unique; updateFacultyLecture and updateFacultyStrength pick rows by BRANCH, SEC,
	 * FACULTY_SUBJECT_CODE and FACULTY_CODE together.
	 */
	private static final String FACULTY_FINAL_TABLE=
			"CREATE TABLE "+ FACULTY_FINAL +
					"(" + FACULTY_CODE + " INTEGER," +
					FACULTY_SUBJECT_CODE +" INTEGER," +
					LECTURE +" INTEGER," +
					STRENGTH +" INTEGER," +
					BRANCH +" INTEGER," +
					SEC +" TEXT)";
	/**
	 * Account has the same column names as RECORD_FINAL plus nocal, but here Sub is TEXT so it can
	 * hold the table string given to insertAccount.
	 */
	private static final String CREATE_ACCOUNT_TABLE=
			"CREATE TABLE "+ Account +
					"(Name_Student TEXT," +
					Roll_NO +" TEXT," +
					Branch +" INTEGER," +
					SEC +" TEXT," +
					Sub +" TEXT," +
					nocal +" TEXT)";
	/**
	 * In this table SubjectCode receives the parsed att value from insertDefaulter, and
	 * getDefaulters sorts by it.
	 */
	private static final String STUDENT_DIRECTOR=
			"CREATE TABLE "+ DIRECTOR +
					"(Name_Student TEXT," +
					Roll_NO +" TEXT," +
					Branch +" INTEGER," +
					SEC +" TEXT," +
					SubjectCode +" INTEGER )";
	/**
	 * VERIFICATION is compared against 0 in getAbsentMarks; the date and time parts are kept as
	 * separate TEXT columns.
	 */
	private static final String STUDENT_ATTENDANCE=
			"CREATE TABLE "+ STUDENTRECORD +
					"(Name_Student TEXT," +
					Roll_NO +" TEXT," +
					SubjectCode +" INTEGER," +
					FacultyCode +" INTEGER," +
					Day +" TEXT," +
					Month +" TEXT," +
					Year +" TEXT," +
					Hour +" TEXT," +
					Minute +" TEXT," +
					VERIFICATION +" INTEGER)";
	/**
	 * The table has no key or constraint, so insertStudentListRow can add the same name and roll
	 * number twice.
	 */
	private static final String CREATE_STUDENT_LIST_TABLE=
			"CREATE TABLE "+ StudentList +
					"(Name_Student  TEXT," +
					Roll_NO  +"  TEXT )";
	/**
	 * Every column is TEXT, so the ORDER BY in getAttendanceDays compares strings, not numbers.
	 */
	private static final String CREATE_ATTENDANCE_DAY_TABLE=
			"CREATE TABLE "+ StudentAttendanceRecord +
					"(" + DayVar + " TEXT," +
					DateVar +" TEXT," +
					Year +"    TEXT," +
					Status +"  TEXT)";

	/**
	 * Roll_NO is the primary key, so each roll number has at most one photo, and img can never be
	 * NULL.
	 */
	public static final String CREATE_PHOTO_TABLE =
			"CREATE TABLE "+PHOTO_TABLE+
					"(" +
					"Roll_NO" +  " TEXT PRIMARY KEY, " +
					img +       " BLOB NOT NULL, " +
					description+" TEXT NULL)";

	/**
	 * With no key, several rows may share one description; getSchoolPicture then returns the last one
	 * read.
	 */
	public static final String CREATE_SCHOOL_PICTURE_TABLE =
			"CREATE TABLE "+SCHOOL_PICTURE_TABLE+
					"( " +

					img +       " BLOB NOT NULL, " +
					description+" int)";

	/**
	 * description holds the int id that getEventPicture matches on, and level holds the third
	 * string argument of insertEventPicture.
	 */
	public static final String CREATE_EVENT_PICTURE_TABLE =
			"CREATE TABLE "+EVENT_PICTURE_TABLE+
					"( " +

					img +       " BLOB NOT NULL, " +
					description+" int," +
					level +
					" varchar(12))";
	/**
	 * level holds the designation passed to insertTeacher and is the sort key of getTeachers;
	 * nocal holds the mobile number.
	 */
	public static final String CREATE_TEACHER_TABLE =
			"CREATE TABLE "+TEACHER_TABLE+
					"( " +name +
					" varchar(50), " +
					level +
					" int," +
					nocal +
					" varchar(12))";
	/**
	 * A profile row stores the user id in name, the access value in level, a mobile number in
	 * nocal and PNG bytes in img; SQLite does not enforce varchar lengths, so longer status
	 * strings are still stored in full.
	 */
	public static final String CREATE_PROFILE_TABLE =
			"CREATE TABLE "+PROFILE_TABLE+
					"( " +name +
					" varchar(50), " +
					level +
					" int," +
					nocal +
					" varchar(12)," +
					img +
					" BLOB," +
					Status
					+" varchar(500),"+
					Status2
					+" varchar(500),"+
					Status3
					+" varchar(500)"+
					")";
	/**
	 * Same shape as the teacher table, but insertTodayAbsentee stores a branch in level and a
	 * section in nocal.
	 */
	public static final String CREATE_TODAY_ABSENT_TABLE =
			"CREATE TABLE "+TODAY_ABSENT_TABLE+
					"( " +name +
					" varchar(50), " +
					level +
					" int," +
					nocal +
					" varchar(12))";
	/**
	 * level2 is named by literal here, in insertAbsence and in getAbsences, with no constant of its own.
	 */
	public static final String CREATE_ABSENCE_TABLE =
			"CREATE TABLE "+ABSENCE_TABLE+
					"( " +name +
					" varchar(50), " +
					level +
					" int," +
					nocal +
					" varchar(12)," +
					nocal1 +
					" varchar(12),"+
					nocal2 +
					" varchar(12),"+
					nocal3 +
					" varchar(12),"+
					"level2" +
					" int"+
					")";

	public static final String DROP_PHOTO_TABLE = "DROP TABLE IF EXISTS "+PHOTO_TABLE;


	/**
	 * Opening is lazy: nothing touches the file until the first getReadableDatabase or
	 * getWritableDatabase call, and that call runs onCreate if the file is new.
	 */
	public DataBase(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs this only when the database file does not exist yet, and it
		// creates every table that the other methods read or write.
		db.execSQL(STUDENT_REGISTRATION_TABLE);
		db.execSQL(FACULTY_FINAL_TABLE);
		db.execSQL(STUDENT_DIRECTOR);
		db.execSQL(STUDENT_ATTENDANCE);
		db.execSQL(CREATE_STUDENT_LIST_TABLE);
		db.execSQL(CREATE_ATTENDANCE_DAY_TABLE);
		db.execSQL(CREATE_PHOTO_TABLE);
		db.execSQL(CREATE_SCHOOL_PICTURE_TABLE);
		db.execSQL(CREATE_EVENT_PICTURE_TABLE);
		db.execSQL(CREATE_TEACHER_TABLE);
		db.execSQL(CREATE_PROFILE_TABLE);
		db.execSQL(CREATE_TODAY_ABSENT_TABLE);
		db.execSQL(CREATE_ABSENCE_TABLE);
		db.execSQL(CREATE_ACCOUNT_TABLE);
		// RECORD_FINAL_IMAGE has a single TEXT column, and insertFinalImageRecord is the method
		// that writes to it.
		db.execSQL("CREATE TABLE " + RECORD_FINAL_IMAGE + "(" + Name_Student + " TEXT)");
		System.out.println("...........Table is Created inside On create  bloack..............");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		System.out.println("...........Table is Created inside On create  bloack..............");
	}


	/**
	 * Adds one RECORD_FINAL row. branch and att are parsed first, so a non-numeric value such as
	 * "3a" throws NumberFormatException before the database is opened; with branch "3" and att
	 * "12" the row stores Branch 3 and Sub 12.
	 */
	public boolean insertClassStudent(String name,String roll,String branch,String sec,String att) {

		int br=Integer.parseInt(branch);
		int attendance=Integer.parseInt(att);
		System.out.println("name value is : "+name);
		ContentValues values = new ContentValues();
		values.put(Name_Student, name);
		values.put("Roll_NO", roll);
		values.put(Branch, br);
		values.put(SEC, sec);
		// Sub is an INTEGER column here and holds the attendance count; updateClassStudentAttendance later
		// overwrites it by roll number.
		values.put(Sub, attendance);


		System.out.println("name value is : "+name);
		SQLiteDatabase db = getWritableDatabase();
		// insert returns the new row id, or -1 when the row could not be written; here the value
		// is only printed.
		long insertRecord_fianl= db.insert(RECORD_FINAL, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * pass goes into Roll_NO, access into Branch, table into Sub and username into nocal of the
	 * Account table.
	 */
	public boolean insertAccount(String userid, String pass, int access,String subjectCode,String table, String username) {
		ContentValues values = new ContentValues();
		values.put(Name_Student, userid);
		values.put("Roll_NO", pass);
		values.put(Branch, access);
		values.put(SEC,subjectCode);
		values.put(Sub, table);
		values.put(nocal,username);
		SQLiteDatabase db = getWritableDatabase();
		long insertRecord_fianl= db.insert(Account, null, values);


		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * Each call adds one tbl_img4 row. There is no key, so the same teacher can be added twice,
	 * and getTeachers then returns both rows.
	 */
	public boolean insertTeacher(String teacherName, int designation, String mobile) {
		ContentValues values = new ContentValues();
		values.put(name, teacherName);
		values.put(level, designation);
		values.put(nocal,mobile);
		SQLiteDatabase db = getWritableDatabase();
		long insertRecord_fianl= db.insert(TEACHER_TABLE, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * Adds one row to tbl_img6; rows leave that table only when deleteTodayAbsentees clears all of
	 * them.
	 */
	public boolean insertTodayAbsentee(String studentName, int branch, String section) {
		ContentValues values = new ContentValues();
		values.put(name, studentName);
		values.put(level, branch);
		values.put(nocal,section);
		SQLiteDatabase db = getWritableDatabase();
		long insertRecord_fianl= db.insert(TODAY_ABSENT_TABLE, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * level2 goes into the level2 column, which appears in CREATE_ABSENCE_TABLE only as a literal.
	 */
	public boolean insertAbsence(String studentName, int branch, String section, String day,String month,
								  String roll,int level2) {
		// Each call appends one absence. getRepeatedAbsences later counts rows that share name,
		// branch, section and roll, so the day and month values do not split those counts.
		ContentValues values = new ContentValues();
		values.put(name, studentName);
		values.put(level, branch);
		values.put("level2", level2);
		values.put(nocal,section);
		values.put(nocal1,day);
		values.put(nocal2,month);
		values.put(nocal3,roll);
		SQLiteDatabase db = getWritableDatabase();
		long insertRecord_fianl= db.insert(ABSENCE_TABLE, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * The mobile number, the status strings and the PNG bytes go into one tbl_img5 row;
	 * getProfilePhoto decodes the img of the last row it reads.
	 */
	public boolean insertProfile(String userid, int Access, String mobile, Bitmap bm,String st,String st2,String st3) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ContentValues values = new ContentValues();
		values.put(name, userid);
		values.put(level, Access);
		values.put(nocal,mobile);
		try {
			// PNG is lossless, so the quality value 100 has no effect. A null bm throws at this
			// point, and the catch below ends the method with no row written.
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
			byte[] buffer = out.toByteArray();
			values.put(img, buffer);
			values.put(Status, st);
			values.put(Status2, st2);
			values.put(Status3, st3);
			SQLiteDatabase db = getWritableDatabase();
			long insertRecord_fianl= db.insert(PROFILE_TABLE, null, values);

			System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
			db.close();

			System.out.println("..........Database is Closed..............");
		}catch ( Throwable e  ){
		}
		return true;
	}

	/**
	 * The result comes from the insert itself: a row id of -1 gives false, and any other row id
	 * gives true.
	 */
	public boolean insertFinalImageRecord(String name) {

		ContentValues values = new ContentValues();
		values.put(Name_Student, name);

		System.out.println("sawam after successful");

		System.out.println("name value is : "+name);

		System.out.println("sawam after successful");

		SQLiteDatabase db = getWritableDatabase();
		System.out.println("sawam after successful");
		System.out.println("sawam after successful");
		long insertRecord_fianl= db.insert(RECORD_FINAL_IMAGE, null, values);
		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		System.out.println("sawam after successful");
		System.out.println("sawam after successful");
		db.close();
		System.out.println("sawam after successful");

		System.out.println("..........Database is Closed..............");
		System.out.println("sawam after successful");
		return insertRecord_fianl != -1;
	}



	/**
	 * Both numbers are parsed before the try, so a non-numeric branch or att escapes as
	 * NumberFormatException, while failures inside the try are printed and not passed on. The
	 * parsed att is stored in SubjectCode, which is the column getDefaulters sorts on.
	 */
	public boolean insertDefaulter(String name,String roll,String branch,String sec,String att) {




		int br=Integer.parseInt(branch);
		int attendance=Integer.parseInt(att);
		try
		{

			System.out.println("name value is : "+name);
			ContentValues values = new ContentValues();
			values.put(Name_Student, name);
			values.put("Roll_NO", roll);
			values.put(Branch, br);
			values.put(SEC, sec);
			values.put(SubjectCode, attendance);

			System.out.println("value from counts : ");
			SQLiteDatabase db = getWritableDatabase();
			long insertRecord_fianl= db.insert(DIRECTOR, null, values);

			System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
			db.close();

			System.out.println("..........Database is Closed..............");
		}catch (Exception e)
		{ e.printStackTrace() ;  }

		return true;
	}
	/**
	 * Appends a name and roll number to StudentList; exceptions from opening the database or
	 * inserting are printed and not passed on.
	 */
	public boolean insertStudentListRow(String name,String roll) {






		try
		{
			System.out.println("name value is : "+name);
			ContentValues values = new ContentValues();
			values.put(Name_Student, name);
			values.put("Roll_NO", roll);

			System.out.println("value from counts : ");
			SQLiteDatabase db = getWritableDatabase();
			long insertRecord_fianl= db.insert(StudentList, null, values);

			System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
			db.close();

			System.out.println("..........Database is Closed..............");
		}catch (Exception e)
		{ e.printStackTrace() ;  }

		return true;
	}

	/**
	 * branch and sec are parsed as ints. The parsed branch is stored as SubjectCode and the parsed
	 * sec as FacultyCode, while the date and time parts stay text. For branch "5" and sec "7" the
	 * row gets SubjectCode 5 and FacultyCode 7; a non-numeric value throws NumberFormatException
	 * before anything is written.
	 */
	public boolean insertAttendanceMark(String name, String roll, String branch, String sec , String day , String mon , String year , String hour , String minu , int ver) {







		int br=Integer.parseInt(branch);
		int attendance=Integer.parseInt(sec);



		System.out.println("..........insert method 4 starts..............");

		System.out.println("name value is : "+name);
		ContentValues values = new ContentValues();
		values.put(Name_Student, name);
		values.put("Roll_NO", roll);
		values.put(SubjectCode, br);
		values.put(FacultyCode, attendance);

		values.put(Day, day);
		values.put(Month, mon);
		values.put(Year, year);
		values.put(Hour, hour);
		values.put(Minute, minu);

		// getAbsentMarks returns only the rows where this is 0.
		values.put(VERIFICATION, ver);


		SQLiteDatabase db = getWritableDatabase();

		long insertRecord_fianl= db.insert(STUDENTRECORD, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}

	/**
	 * Each call records one day's status. There is no key, so calling it twice for the same date
	 * adds two rows.
	 */
	public boolean insertAttendanceDay(String date, String month, String year, String status) {

		ContentValues values = new ContentValues();

		// The first argument is stored as DayVar, the sort key after Year and DateVar in
		// getAttendanceDays.
		values.put(DayVar, date);
		// The month argument goes into DateVar, so getAttendanceDays orders rows by year text,
		// then by this month text.
		values.put(DateVar, month);
		values.put(Year, year);
		values.put(Status, status);


		SQLiteDatabase db = getWritableDatabase();

		long insertRecord_fianl= db.insert(StudentAttendanceRecord, null, values);

		System.out.println("...........After execting the query of method insertRecord().............."+insertRecord_fianl);
		db.close();

		System.out.println("..........Database is Closed..............");
		return true;
	}
	/**
	 * A null where clause makes SQLiteDatabase.delete remove every row and return how many it
	 * removed; the delete methods below follow the same pattern, each on its own table and through
	 * the helper passed in.
	 */
	public int deleteClassStudents(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(RECORD_FINAL, null , null );

		System.out.println("all rows are deleted....DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	/**
	 * Empties tbl_img4; the returned count is 0 when the table is already empty.
	 */
	public int deleteTeachers(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(TEACHER_TABLE, null , null );

		System.out.println("all rows are deleted....DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	/**
	 * Clears the daily absentee list in tbl_img6 and leaves the absence log in tbl_img7 untouched.
	 */
	public int deleteTodayAbsentees(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(TODAY_ABSENT_TABLE, null , null );

		System.out.println("all rows are deleted....DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	/**
	 * Clears the whole absence log, after which getRepeatedAbsences finds no group at all.
	 */
	public int deleteAbsences(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(ABSENCE_TABLE, null , null );

		System.out.println("all rows are deleted....DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	/**
	 * Removes every profile row, after which getProfilePhoto returns null.
	 */
	public int deleteProfiles(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(PROFILE_TABLE, null , null );

		System.out.println("all rows are deleted....DELETDATABASE............"+deletRows);
		return  deletRows ;

	}


	/**
	 * Removes every attendance-day row, so getAttendanceDays then returns an empty Cursor.
	 */
	public int deleteAttendanceDays(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(StudentAttendanceRecord, null , null );

		System.out.println("all rows are deleted....8DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	public int deleteAccount(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(Account, null , null );

		System.out.println("all rows are deleted....8DELETDATABASE............"+deletRows);
		return  deletRows ;

	}
	public int deleteStudentList(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(StudentList, null , null );

		System.out.println("all rows are deleted....8DELETDATABASE............"+deletRows);
		return  deletRows ;

	}

	/**
	 * Removes every STUDENTRECORD row, which empties both getAttendanceMarks and getAbsentMarks.
	 */
	public int deleteAttendanceMarks(DataBase db)
	{
		SQLiteDatabase database1 = db.getWritableDatabase();

		int deletRows =  database1.delete(STUDENTRECORD, null , null );

		System.out.println("all rows are deleted.....DELETEDATABASE 4..........."+deletRows);
		return  deletRows ;

	}


	/**
	 * Opening the database sits outside the try, so a failure to open still propagates; only a
	 * failing delete is caught, and it leaves the returned count at 0.
	 */
	public int deleteDefaulters(DataBase db)
	{
		int deletRows=0;
		SQLiteDatabase database3 = db.getWritableDatabase();
		try
		{

			deletRows =  database3.delete(DIRECTOR, null , null );

			System.out.println("all rows are deleted................"+deletRows);
		}catch(Exception e)
		{e.printStackTrace();}
		return  deletRows;

	}

	/**
	 * Removes every stored photo, after which getPhoto returns null for every roll number.
	 */
	public int deletePhotos(DataBase db)
	{
		int deletRows=0;
		SQLiteDatabase database2 = db.getWritableDatabase();
		try
		{
			deletRows =database2. delete(PHOTO_TABLE, null , null );
			System.out.println("success ful");
		}catch(Exception e)
		{e.printStackTrace();}
		return  deletRows;

	}

	/**
	 * Empties tbl_img2, the school picture table; an exception caught here leaves the returned
	 * count at 0.
	 */
	public int deleteData14(DataBase db)
	{
		int deletRows=0;
		SQLiteDatabase database6 = db.getWritableDatabase();
		try
		{
			deletRows =database6. delete(SCHOOL_PICTURE_TABLE, null , null );
		}catch(Exception e)
		{e.printStackTrace();}
		return  deletRows;
	}
	/**
	 * Removes every school picture, after which getSchoolPicture returns null for any id.
	 */
	public int deleteSchoolPictures(DataBase db)
	{
		int deletRows=0;
		SQLiteDatabase database6 = db.getWritableDatabase();
		try
		{
			deletRows =database6. delete(SCHOOL_PICTURE_TABLE, null , null );
		}catch(Exception e)
		{e.printStackTrace();}
		return  deletRows;

	}
	//cursor is used to store the data in the form of rows and extract it
	public Cursor getTeachers(DataBase db)
	{
		// Rows are sorted by level, an int column, so designations come out in numeric order, for
		// example 2 before 10; the open Cursor is returned to the caller.
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={name,level,nocal};
		System.out.println("...............");
		Cursor sc =sq.query(TEACHER_TABLE,coloumn,null,null,null,null,level);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	public Cursor getTodayAbsentees(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={name,level,nocal};
		System.out.println("...............");
		// Same numeric level order as getTeachers, over tbl_img6.
		Cursor sc =sq.query(TODAY_ABSENT_TABLE,coloumn,null,null,null,null,level);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Returns all seven absence columns, level2 included, ordered by level, which holds the branch
	 * stored by insertAbsence.
	 */
	public Cursor getAbsences(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={name,level,nocal,nocal1,nocal2,nocal3,"level2"};
		System.out.println("...............");
		Cursor sc =sq.query(ABSENCE_TABLE,coloumn,null,null,null,null,level);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Groups tbl_img7 by name, branch, section and roll number and keeps groups with more than two
	 * rows, with CNT holding each count. Three logged absences of one student yield one Cursor row
	 * with CNT 3; two yield nothing. Day and month are not grouped, so absences on different days
	 * add up.
	 */
	public Cursor getRepeatedAbsences(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();
		System.out.println("...............");
		String sql = "SELECT name,level,nocal,nocal3, COUNT(1) as CNT FROM tbl_img7 GROUP BY name,level,nocal,nocal3 HAVING COUNT(1) > 2";
		Cursor sc =sq.rawQuery(sql,null);
	return sc;
	}
	/**
	 * There is no ORDER BY, so rows come back in whatever order SQLite reads them; img holds the
	 * raw PNG bytes.
	 */
	public Cursor getProfiles(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={name,level,nocal,img,Status,Status2,Status3};
		System.out.println("...............");
		Cursor sc =sq.query(PROFILE_TABLE,coloumn,null,null,null,null,null);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}

	//cursor is used to store the data in the form of rows and extract it
	public Cursor getClassStudents(DataBase db)
	{
		// Rows are ordered by Name_Student as text; Sub carries the attendance count kept up to
		// date by updateClassStudentAttendance.
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={Name_Student,Roll_NO,Branch,SEC,Sub};
		System.out.println("...............");
		Cursor sc =sq.query(RECORD_FINAL,coloumn,null,null,null,null,Name_Student);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Returns every account row unsorted, with columns in the listed order, matching the mapping
	 * used by insertAccount.
	 */
	public Cursor getAccount(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={Name_Student,Roll_NO,Branch,SEC,Sub,nocal};
		Cursor sc =sq.query(Account,coloumn,null,null,null,null,null);
		return  sc;
	}
		/**
		 * Only the names and roll numbers of STUDENTRECORD rows with VERIFICATION 0 are returned,
		 * one row per such mark, so a student with two unverified marks appears twice.
		 */
		public Cursor getAbsentMarks(DataBase db)
		{
			SQLiteDatabase sq =db.getReadableDatabase();

			System.out.println("...............");
			String [] ss={Name_Student,Roll_NO,Branch,SEC,Sub};
			System.out.println("...............");
			String sql = "SELECT Name_Student,Roll_NO FROM STUDENTRECORD WHERE VERIFICATION=0";
			Cursor sc =sq.rawQuery(sql,null);

			return  sc;
	}
	/**
	 * Year, DateVar and DayVar are TEXT, so the descending sort compares strings. With months
	 * stored as "9" and "12", "9" comes first, because '9' is greater than '1'.
	 */
	public Cursor getAttendanceDays(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={DayVar,DateVar,Year,Status};
		System.out.println("........sawan.......");
		System.out.println("..........asawn.....");
		Cursor sc =sq.query(StudentAttendanceRecord,coloumn,null,null,null,null,Year+" DESC,"+DateVar+" DESC,"+DayVar+" DESC");

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Returns every STUDENTRECORD column in table order, with no filter or sort.
	 */
	public Cursor getAttendanceMarks(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={Name_Student,Roll_NO,SubjectCode,FacultyCode,Day, Month,  Year,  Hour,  Minute,  VERIFICATION};
		System.out.println("...............");
		Cursor sc =sq.query(STUDENTRECORD,coloumn,null,null,null,null,null);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Returns the full, unsorted STUDENTRECORD view, VERIFICATION included.
	 */
	public Cursor getInformation7(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={Name_Student,Roll_NO,SubjectCode,FacultyCode,Day, Month,  Year,  Hour,  Minute,  VERIFICATION};
		System.out.println("...............");
		Cursor sc =sq.query(STUDENTRECORD,coloumn,null,null,null,null,null);

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * SubjectCode here holds the att value given to insertDefaulter, so the ascending sort lists
	 * the lowest values first.
	 */
	public Cursor getDefaulters(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		String sql = "SELECT Name_Student,Roll_NO,Branch,SEC,SubjectCode FROM DIRECTOR order by SubjectCode";
		Cursor sc =sq.rawQuery(sql,null);

		return  sc;
	}
	/**
	 * Roll_NO is TEXT, so rows sort by string: "10" comes before "9".
	 */
	public Cursor getStudentList(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		String sql = "SELECT Name_Student,Roll_NO FROM StudentList order by Roll_NO";
		Cursor sc =sq.rawQuery(sql,null);
		return  sc;
	}


	/**
	 * brc and sub are joined into the SQL as numbers while sec is bound as text; with brc 3, sec
	 * "A" and sub 101, the query matches rows with BRANCH 3, SEC "A" and FACULTY_SUBJECT_CODE 101.
	 */
	public Cursor getFacultyRecord(DataBase db, int brc, String sec,int sub)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		System.out.println("...............");
		// the section is passed as a bound argument
		String sql = "SELECT FACULTY_CODE,FACULTY_SUBJECT_CODE,LECTURE,STRENGTH,BRANCH,SEC FROM FACULTY_FINAL WHERE BRANCH="+brc+" AND SEC=? AND  FACULTY_SUBJECT_CODE="+sub+";";
		Cursor sc =sq.rawQuery(sql,new String[] { String.valueOf(sec) });

		System.out.println("..............."+sc.getCount());
		System.out.println("..............."+sc.getColumnCount());
		System.out.println("..............."+sc.getColumnNames());
		return  sc;
	}
	/**
	 * Every FACULTY_FINAL row, with no filter and no sort.
	 */
	public Cursor getFacultyRecords(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		System.out.println("...............");
		String [] coloumn={FACULTY_CODE,FACULTY_SUBJECT_CODE,LECTURE,STRENGTH,BRANCH,SEC};
		System.out.println("...............");
		Cursor sc =sq.query(FACULTY_FINAL,coloumn,null,null,null,null,null);

		return  sc;
	}
	/**
	 * Returns the raw image bytes together with the id and level values, so the caller decodes
	 * each image itself, whereas getEventPicture returns one decoded Bitmap.
	 */
	public Cursor getEventPictures(DataBase db)
	{
		SQLiteDatabase sq =db.getReadableDatabase();

		String [] coloumn={img,description,level};
		Cursor sc =sq.query(EVENT_PICTURE_TABLE,coloumn,null,null,null,null,null);

		return  sc;
	}



	/**
	 * Sets Sub to attendance on every RECORD_FINAL row with the given roll number. roll is bound
	 * as text, so a null roll becomes the string "null" and matches only a row stored with that
	 * text. db.close closes the helper's database, and the next get call opens it again.
	 */
	public boolean updateClassStudentAttendance(DataBase db, int attendance, String roll) {
		System.out.println("..................value of Current Attendance......."+attendance);
		System.out.println("mrthod start.rolll..."+roll);
		SQLiteDatabase sq =db.getWritableDatabase();
		String sql = "UPDATE RECORD_FINAL SET Sub =" + attendance + " WHERE  Roll_NO = ?;";
		System.out.println("mrthod start....sql :"+sql);
		sq.execSQL(sql, new Object[] { String.valueOf(roll) });
		System.out.println("mrthod after executing the Query :");
		db.close();

		return true;
	}
	public boolean updateFacultyLecture(DataBase db, int lecture, int bran, String sec,int sub, String faccode) {
		System.out.println("........................."+sub);
		System.out.println("........................."+lecture);

		System.out.println("mrthod start....");
		SQLiteDatabase sq =db.getWritableDatabase();
		// BRANCH has INTEGER affinity, so the quoted value built from bran, for example '3', is
		// converted by SQLite before the comparison and still matches a stored 3.
		String sql = "UPDATE FACULTY_FINAL SET LECTURE =" + lecture + " WHERE  BRANCH = '" + bran + "' AND SEC = ? AND FACULTY_SUBJECT_CODE ="+sub+" AND FACULTY_CODE=?;";
		System.out.println("mrthod start....sql :"+sql);
		// An exception from execSQL is printed here, and the method goes on to close the database
		// and return true.
		try{sq.execSQL(sql, new Object[] { String.valueOf(sec), String.valueOf(faccode) });
		}catch (Exception e)
		{e.printStackTrace();}
		System.out.println(" :");
		db.close();
		return true;
	}
	public boolean updateFacultyStrength(DataBase db, int strength, int bran, String sec,int sub, String faccode) {
		System.out.println("........................."+sub);
		System.out.println("........................."+strength);
		System.out.println("mrthod start....");
		SQLiteDatabase sq =db.getWritableDatabase();
		// Same matching rule as updateFacultyLecture; every FACULTY_FINAL row with this branch, section,
		// subject and faculty code gets the new STRENGTH, since no column is unique.
		String sql = "UPDATE FACULTY_FINAL SET STRENGTH =" + strength + " WHERE  BRANCH = '" + bran + "' AND SEC = ? AND FACULTY_SUBJECT_CODE ="+sub+" AND FACULTY_CODE=?;";
		System.out.println("mrthod start....sql :"+sql);
		// There is no catch here, so an SQL failure propagates to the caller.
		sq.execSQL(sql, new Object[] { String.valueOf(sec), String.valueOf(faccode) });
		System.out.println("mrthod after executing the Query :");
		db.close();
		return true;
	}




	/**
	 * Roll_NO is the primary key, so a second photo for the same id makes insert return -1, which
	 * is logged; the first image stays, and the transaction still commits with no change.
	 */
	public void insertPhoto(Bitmap bm, String id) {
		// Get the writeable database
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();

		// Create the output stream we will be using
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Store the image data as a PNG in the stream
		try {
			// A null bm throws NullPointerException, which is not an SQLiteException; the finally
			// block still ends the transaction and closes the database before the exception
			// reaches the caller.
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);

			// Get the compressed image as a byte array
			byte[] buffer = out.toByteArray();

			// Store the compressed bitmap data in our blob field
			ContentValues values = new ContentValues();
			values.put(img, buffer);
			values.put("Roll_NO", id);
			values.put(description, "Image description");

			// Insert the new row
			long i = db.insert(PHOTO_TABLE, null, values);

			Log.i("Insert", "" + i);
			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

	}
	/**
	 * The int id is stored in description and is the value getSchoolPicture matches on; the image
	 * is kept as lossless PNG.
	 */
	public void insertSchoolPicture(Bitmap bm, int id) {
		// Get the writeable database
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();

		// Create the output stream we will be using
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Store the image data as a PNG in the stream
		try {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);

			// Get the compressed image as a byte array
			byte[] buffer = out.toByteArray();

			// Store the compressed bitmap data in our blob field
			ContentValues values = new ContentValues();
			values.put(img, buffer);
			values.put(description, id);

			// Insert the new row
			long i = db.insert(SCHOOL_PICTURE_TABLE, null, values);

			Log.i("Insert", "" + i);
			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * Event images are stored as JPEG at quality 100, with the id in description and the third
	 * argument in level.
	 */
	public void insertEventPicture(Bitmap bm, int id,String sawan) {
		System.out.println("Test 6");
		System.out.println("Test 6");
		System.out.println("Test 6");
		// Get the writeable database
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();

		// Create the output stream we will be using
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Store the image data as a JPEG in the stream
		try {
			System.out.println("Test 6   11");
			bm.compress(Bitmap.CompressFormat.JPEG, 100, out);

			// Get the compressed image as a byte array
			byte[] buffer = out.toByteArray();
			System.out.println("Test 6 "+id);
			// Store the compressed bitmap data in our blob field
			ContentValues values = new ContentValues();
			values.put(img, buffer);


			values.put(description, id);
			values.put(level, sawan);
			System.out.println("Test is    "+id+"    sawan Test 2     "+sawan);
			// Insert the new row
			long i = db.insert(EVENT_PICTURE_TABLE, null, values);

			Log.i("Insert", "" + i);
			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			System.out.println("Test 6   ...........");
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

	}


	/**
	 * Returns null when no row has the roll number; since Roll_NO is the primary key, the loop
	 * below runs at most once.
	 */
	public Bitmap getPhoto(String id) {
		Bitmap bitmap = null;

		SQLiteDatabase db = getReadableDatabase();
		// The finally block always ends this transaction and closes the database, including after
		// a caught SQLiteException.
		db.beginTransaction();

		System.out.println("sawan  6 value");

		try {
			// Select the bitmap with the specified id
			String selectQuery = "SELECT * FROM " + PHOTO_TABLE + " WHERE Roll_NO = ?";
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });

			// Iterate through the found results
			if(cursor.getCount()>0)
			{System.out.println("sawan  4 value");
				while (cursor.moveToNext()) {

					// Get the blob (image) byte array from the database
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(img));
					System.out.println("sawan  4 value");

					// Generate a bitmap object based on the byte array
					bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
					System.out.println("sawan  4 value");
				}
				System.out.println("sawan  4 value");

			}

			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

		return bitmap;
	}
	/**
	 * tbl_img5 is written only by insertProfile, which always sets img when it inserts.
	 */
	public Bitmap getProfilePhoto() {
		Bitmap bitmap = null;

		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();

		System.out.println("sawan  6 value");

		try {
			// Select all stored bitmaps; the last one wins
			String selectQuery = "SELECT * FROM " + PROFILE_TABLE;
			Cursor cursor = db.rawQuery(selectQuery, null);

			// Iterate through the found results
			if(cursor.getCount()>0)
			{System.out.println("sawan  4 value");
				// With three profile rows, three decodes run and the third row's Bitmap is
				// returned; with no rows the result stays null.
				while (cursor.moveToNext()) {

					// Get the blob (image) byte array from the database
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(img));
					System.out.println("sawan  4 value");

					// Generate a bitmap object based on the byte array
					bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
					System.out.println("sawan  4 value");
				}
				System.out.println("sawan  4 value");

			}

			db.setTransactionSuccessful();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

		return bitmap;
	}

	/**
	 * id is put into the SQL in quotes, for example description = '4', and the INTEGER affinity of
	 * description makes SQLite turn '4' into 4 before comparing, so rows stored by
	 * insertSchoolPicture with id 4 match.
	 */
	public Bitmap getSchoolPicture(int id) {
		Bitmap bitmap = null;

		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();

		System.out.println("sawan  6 value");

		try {
			// Select the bitmap with the specified id
			String selectQuery = "SELECT * FROM " + SCHOOL_PICTURE_TABLE + " WHERE " + description
					+ " = '" + id+"'";
			Cursor cursor = db.rawQuery(selectQuery, null);

			// Iterate through the found results
			if(cursor.getCount()>0)
			{System.out.println("sawan  4 value");
				while (cursor.moveToNext()) {

					// Get the blob (image) byte array from the database
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(img));
					System.out.println("sawan  4 value");

					// Generate a bitmap object based on the byte array
					bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
					System.out.println("sawan  4 value");
				}
				System.out.println("sawan  4 value");

			}

			// Marking the transaction successful makes endTransaction commit rather than roll
			// back; this transaction only reads, so nothing changes either way.
			db.setTransactionSuccessful();
			System.out.println("sawan  4 value");
		} catch (SQLiteException e) {
			e.printStackTrace();
			System.out.println("sawan  4 value");
		} finally {
			db.endTransaction();
			db.close();
		}

		return bitmap;
	}
	/**
	 * Same lookup as getSchoolPicture, but against tbl_img3; SELECT * also reads the level string,
	 * but only the image is decoded.
	 */
	public Bitmap getEventPicture(int id) {
		Bitmap bitmap = null;

		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();

		System.out.println("sawan  6 value");

		try {
			// Select the bitmap with the specified id
			String selectQuery = "SELECT * FROM " + EVENT_PICTURE_TABLE + " WHERE " + description
					+ " = '" + id+"'";
			Cursor cursor = db.rawQuery(selectQuery, null);

			// Iterate through the found results
			if(cursor.getCount()>0)
			{System.out.println("sawan  4 value");
				// As in getSchoolPicture, several rows may share a description and the last one read
				// wins.
				while (cursor.moveToNext()) {

					// Get the blob (image) byte array from the database
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(img));
					System.out.println("sawan  4 value"+id);

					// Generate a bitmap object based on the byte array
					bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
					System.out.println("sawan  4 value");
				}
				System.out.println("sawan  4 value");

			}

			db.setTransactionSuccessful();
			System.out.println("sawan  4 value");
		} catch (SQLiteException e) {
			e.printStackTrace();
			System.out.println("sawan  4 value");
		} finally {
			db.endTransaction();
			db.close();
		}

		return bitmap;
	}




}
