/*
 * Holds the app's shared state as static fields, so any screen can write a value and a later
 * screen can read it without passing it along. Nothing here sets or reads the fields; each caller
 * decides when they are filled. Most fields start as null or zero. A few start with fixed defaults
 * or pre-sized arrays. The class-list screen reads TableName and fills directorStudentClassList
 * before it opens the student list screen.
 */
package draradex.brns.maplesbudana;

import android.database.Cursor;
import android.graphics.Bitmap;

public class Identification
{

    static int StudentNo;
    static int TecherNo;
    /**
     * Starts at 1 rather than 0.
     */
    static int imageno=1;
    static String [][]StudentTotalAttendanceRecord;
     static  int sawannnnnn=0;

    static String sawaan=null;
    static String [][] StudentRecord;

    /**
     * Created when the class loads, with 10 rows of 5 slots. Indexes outside that range throw
     * instead of growing the array.
     */
    static String[][] TeacherStudentClassList = new String[10][5];

    static String[][] StudentTeacherCalling;


    /**
     * Holds 60 rows, with the student name in column 0 and the roll in column 1. The class-list
     * task blanks every slot to "" before each fill, so rows past the server's count read as empty
     * strings. A reply with more than 60 rows overruns the array. The task catches that exception
     * and shows its error screen.
     */
    static String directorStudentClassList[][]=new String[60][2];
    static String User=null;
    static String StudentRoll=null;
    /**
     * Sent as the "table" parameter of the director class-list request. If it is still null there,
     * the request goes out with that value.
     */
    static String TableName=null;
    static  String classteachersection;
    static String classtecherbranchcode;

     static String[][] FacultySubjectRecord;
    static String FacultyCode=null;

    static String Useranme ="alex";
    static String Password = "alex";
    static String Address;
    static int PercentageSchool;
    static int tpfacility;
    static String GENDER;
    static String DOB;
    static  String CTNAME ;
     static String CTNO ;
     static int DefaulterSchool;


    static  String drivername;
    static  String drivervehicle;
    static  String dropplace;
    static  String droptime;
    static  String picplace;
    static  String pictime;
    static String direcNotice;
    static int rowsLeft;

    static int teacherRowsLeft;
    /**
     * The two page counters start at 0.
     */
    static int listOnLaterPage = 0;
    static int teacherListOnLaterPage = 0;
    static String Reamrk1;
    static String Reamrk2;
    static String Reamrk3;
    static String Reamrk4;
    static String Reamrk5;
    static String Reamrk6;
    static String Reamrk7;
    static String Reamrk8;
    static String Reamrk9;
    static String Reamrk10;
    static String Reamrkt1;
    static String Reamrkt2;
    static String Reamrkt3;
    static String Reamrkt4;
    static String Reamrkt5;
    static String Reamrkt6;
    static String Reamrkt7;
    static String Reamrkt8;
    static String Reamrkt9;
    static String Reamrkt10;


    static  String MotherName;

    static  String studentfathername;
    static  String studentfathernamemob;
    static String AADAR;

    static  String SSClass;
  static  String SSFianlMarks;
    static  String SSSub1;
    static  String SSSub2;
    static  String SSSub3;
    static  String SSSub4;
    static  String SSSub5;
    static  String SSSub6;
    static  String SSSub7;
    static  String SSSub8;
    static  String SSSub9;
    static  String SSSub10;
    static  String SSEmail;
    static  String SSMobile;
    static  String SSDirecNotice;
    static  String SSHODNotice;



    static int repaetStudent = 0;



    static  String FianlUserCode;
    static int FianlUserAccess;
    static  String FianlUsername;

    static int teacherClassCount;

     static String FianlTableanme;

    static  int photoLoaded=0;
    static  String spareTextA1 = null;
    static  String spareTextA2 = null;
    static  String spareTextA3 = null;
    static  String spareTextA4 = null;
    static  String spareTextA5 = null;
      static   String spareTextA6 = null;
      static String spareTextA7 = null;
      static String spareTextA8 = null;
      static String spareTextA9 = null;
      static String spareTextA10 = null;
      static String spareTextA11 = null;
      static String spareTextA12 = null;
      static String spareTextA13 = null;
      static String spareTextA14= null;
       static String spareTextB1 = null;
       static String spareTextB2 = null;
       static String spareTextB3 = null;
       static String spareTextB4 = null;
       static String spareTextB5 = null;
      static String spareTextB6 = null;
      static String spareTextB7 = null;
      static String spareTextB8 = null;
      static String spareTextB9 = null;
       static String spareTextB10 = null;
       static String spareTextC1 = null;
       static String spareTextC2 = null;
       static String spareTextC3 = null;
       static String spareTextC4 = null;
       static String spareTextC5 = null;
      static String spareTextC6 = null;
      static String spareTextC7 = null;
      static String spareTextC8 = null;
      static String spareTextC9 = null;
      static String spareTextC10 = null;
     static   String home1;
    static   String home2;
    static   String home3;
    static   String home4;
    static   String home5;
    static   String home6;
    static   String home7;
    static   String home8;
   static    String home9;
   static    String home10;

    static String drivermob;
    static  String rolltransport;
    static String hclass;
    static String hsec;
     static String id;
    static String driverincharge;
    static  String driverinchargemob;
    static   String FacultyHODNotices;
    static   String FacultyDrictorNotices;
    /**
     * These two start with placeholder text, not null, so a screen that shows them before any
     * server value arrives has something to display.
     */
    static   String TeacheroldSubjectreamk="NO Reamrk";
    static   String TeacherNoticePrincipalSend="NO Reamrk";

    static Bitmap bm;


    static  String HODDRiectorNotice;
    static  String HODREmark;
    static  String HODStudentRollNO;


    /**
     * Holds open database cursors across screens; whoever replaces one decides whether the old one
     * is closed.
     */
    static Cursor listCursor;
    static Cursor teacherListCursor;
    static  String hod=null;


    static  String SSRoll;
    static  String SSSname;
    /**
     * These start with placeholder values, not null. SSTOTAL holds a number as text.
     */
    static  String SSSection="f";
    static  String SSTOTAL="1";
    static  String SSFinalAttendance = null;

    static  int homeworkClassCode;

    /**
     * The lecture totals are kept as strings starting at "0" and "1"; a reader must parse them to
     * do arithmetic.
     */
    static String classtotallecture="0";
    static String classtotallecturepersenrt="1";


    static  String DrictorHODNotice;
    static  String DrictorFacultyNotice;


}
