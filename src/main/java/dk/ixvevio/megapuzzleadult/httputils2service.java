package dk.ixvevio.megapuzzleadult;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Runs httpjob requests. SubmitJob hands a job's request to the HTTP client under a new task id;
 * the response body is written to _tempfolder/<task id> and the job is completed through
 * _complete, which reports it to the job's target.
 */
public class httputils2service {
public static BA processBA;
public static HttpClientWrapper _hc = null;
public static java.util.HashMap<Integer, httpjob> _taskidtojob = null;
public static String _tempfolder = "";
public static int _taskcounter = 0;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

public static String  _process_globals() throws Exception{
_hc = new HttpClientWrapper();
_taskidtojob = new java.util.HashMap<>();
_tempfolder = "";
_taskcounter = 0;
return "";
}
/**
 * Starts the module: its BA, the temp folder and the client.
 */
public static String  _service_create() throws Exception{
processBA = new BA(BA.applicationContext, null, null, "dk.ixvevio.megapuzzleadult", "dk.ixvevio.megapuzzleadult.httputils2service");
processBA.loadHtSubs(httputils2service.class);
File.MakeDir(File.getDirInternal(),"httputils2");
_tempfolder = File.getDirInternal()+"/httputils2";
_hc.Initialize("hc");
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// The module starts with its first job.
if ((_tempfolder).equals("")) { 
_service_create();};
_taskcounter = _taskcounter+1;
_taskidtojob.put(_taskcounter,_job);
_hc.Execute(processBA,_job._req,_taskcounter);
return "";
}
public static String  _hc_responsesuccess(HttpClientWrapper.HttpResponseWrapper _response,int _taskid) throws Exception{
File.Copy2(_response.GetInputStream(),File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),false).getObject());
_completejob(_taskid,true,"");
return "";
}
public static String  _hc_responseerror(HttpClientWrapper.HttpResponseWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
// A failure before any response has no status code.
if (_statuscode>0) { 
_reason = _reason+" ("+BA.NumberToString(_statuscode)+")";};
_completejob(_taskid,false,_reason);
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = _taskidtojob.remove(_taskid);
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
}
