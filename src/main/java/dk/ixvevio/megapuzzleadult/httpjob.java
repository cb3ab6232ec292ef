/*
 * Runs one HTTP job, with each request handed to httputils2service and the result read back from a
 * file. _initialize must come first, since it creates ba and sets the job name and the target that
 * will receive JobDone. A download or post method then prepares _req and queues SubmitJob on the
 * service with this job. The service answers through _complete, which stores the id as _taskid and
 * queues JobDone on the target. The getters read the file named _taskid in the service's temp
 * folder, and _release deletes it.
 */
package dk.ixvevio.megapuzzleadult;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.keywords.Common;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by reflection once and then shared by every
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _username = "";
    public String _password = "";
    public String _errormessage = "";
    public Object _target = null;
    public String _mlink = "";
    public String _taskid = "";
    public HttpClientWrapper.HttpUriRequestWrapper _req = null;
    public main _main = null;
    public httputils2service _httputils2service = null;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only once per instance, but a later _initialize still resets the globals
        // through class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "dk.ixvevio.megapuzzleadult.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // the debugger shell needs a CREATE event for new instances
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "dk.ixvevio.megapuzzleadult.httpjob", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Resets every field, giving _target a placeholder Object and _req a fresh, unprepared request
 * wrapper.
 */
public String _class_globals() throws Exception{
_jobname = "";
_success = false;
_username = "";
_password = "";
_errormessage = "";
_target = new Object();
_mlink = "";
_taskid = "";
_req = new HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
/**
 * The id as a string becomes the result file name, and JobDone runs later through CallSubDelayed2
 * with this job as its argument.
 */
public String  _complete(int _id) throws Exception{
_taskid = BA.NumberToString(_id);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_target,"JobDone",this);
return "";
}
/**
 * Submission is delayed, so this returns before the GET runs.
 */
public String  _download(String _link) throws Exception{
_mlink = _link;
_req.InitializeGet(_link);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_httputils2service.getObject(),"SubmitJob",this);
return "";
}
/**
 * Parameters must have even length, since _parameters[_i+1] is read. For example,
 * {"a","1","b","x"} on link L gives L?a=1&b=x.
 */
public String  _download2(String _link,String[] _parameters) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
_mlink = _link;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_link);
if (_parameters.length>0) { 
_sb.Append("?");};
_su = new anywheresoftware.b4a.objects.StringUtils();
// parameters come as name/value pairs
{
final int step6 = 2;
// An empty array gives a limit of -1, so the loop never runs and no "?" is appended.
final int limit6 = _parameters.length-1;
_i = 0;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (_i>0) { 
_sb.Append("&");};
_sb.Append(_su.EncodeUrl(_parameters[_i],"UTF8")).Append("=");
_sb.Append(_su.EncodeUrl(_parameters[_i+1],"UTF8"));
 }
};
_req.InitializeGet(_sb.ToString());
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_httputils2service.getObject(),"SubmitJob",this);
return "";
}
/**
 * Valid only after _complete has set _taskid and before _release deletes the file.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
return anywheresoftware.b4a.keywords.Common.LoadBitmap(_httputils2service._tempfolder,_taskid);
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.OpenInput(_httputils2service._tempfolder,_taskid);
}
public HttpClientWrapper.HttpUriRequestWrapper  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return _getstring2("UTF8");
}
/**
 * Reads the whole result file into memory in the given charset, then closes the reader.
 */
public String  _getstring2(String _charset) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _res = "";
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize2(anywheresoftware.b4a.keywords.Common.File.OpenInput(_httputils2service._tempfolder,_taskid).getObject(),_charset);
_res = _tr.ReadAll();
_tr.Close();
return _res;
}
/**
 * innerInitialize must run before the name and target are set, because class_globals would
 * otherwise overwrite them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _jb,Object _obj) throws Exception{
innerInitialize(_ba);
_jobname = _jb;
_target = _obj;
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
_mlink = _link;
_req.InitializePost2(_link,_data);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_httputils2service.getObject(),"SubmitJob",this);
return "";
}
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
int _size = 0;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// For the assets folder only a log line is written, so nothing is submitted and JobDone never
// fires.
if ((_dir).equals(anywheresoftware.b4a.keywords.Common.File.getDirAssets())) { 
anywheresoftware.b4a.keywords.Common.Log("Cannot send files from the assets folder.");
 }else {
_size = (int) (anywheresoftware.b4a.keywords.Common.File.Size(_dir,_filename));
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
// small files are read into memory and posted as bytes, larger ones are streamed
if (_size<1000000) { 
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray(_size);
anywheresoftware.b4a.keywords.Common.File.Copy2(_in.getObject(),_out.getObject());
_postbytes(_link,_out.ToBytesArray());
 }else {
_req.InitializePost(_link,_in.getObject(),_size);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(getActivityBA(),_httputils2service.getObject(),"SubmitJob",this);
 };
 };
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
// The text is sent as its UTF-8 bytes.
_postbytes(_link,_text.getBytes("UTF8"));
return "";
}
public String  _release() throws Exception{
// After deletion, the string, bitmap and stream getters have no file to read.
anywheresoftware.b4a.keywords.Common.File.Delete(_httputils2service._tempfolder,_taskid);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every sub name.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
