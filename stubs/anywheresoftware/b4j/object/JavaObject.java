// Stand-in for B4A's JavaObject: static and instance calls by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private boolean isStatic;

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		isStatic = true;
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	@Override
	public void setObject(Object object) {
		super.setObject(object);
		isStatic = false;
	}

	private static boolean fits(Class<?> type, Object arg) {
		if (arg == null)
			return !type.isPrimitive();
		if (type.isPrimitive())
			type = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0).getClass();
		return type.isInstance(arg);
	}

	/** Calls the method of that name whose parameters take the arguments (primitives boxed). */
	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?> type = isStatic ? (Class<?>) getObject() : getObject().getClass();
		search: for (Method m : type.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != args.length || isStatic != Modifier.isStatic(m.getModifiers()))
				continue;
			for (int i = 0; i < args.length; i++)
				if (!fits(m.getParameterTypes()[i], args[i]))
					continue search;
			try {
				return m.invoke(isStatic ? null : getObject(), args);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
			}
		}
		throw new NoSuchMethodException(type.getName() + "." + name);
	}
}
