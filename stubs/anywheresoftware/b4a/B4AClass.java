// Stand-in for the B4A runtime's class base, which no registry serves: it holds a class's BA.
package anywheresoftware.b4a;

public interface B4AClass {
    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
