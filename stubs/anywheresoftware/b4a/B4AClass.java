// Stand-in for the Basic4Android runtime's B4AClass: the base of a class module's instances.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity in front, or the instance's own BA when there is none. */
        @Override
        public BA getActivityBA() {
            BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return activityBA == null ? ba : activityBA;
        }
    }
}
