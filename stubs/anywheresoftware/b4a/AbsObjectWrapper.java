// Stand-in for the B4A runtime's AbsObjectWrapper: a wrapper that holds one native object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private Object object;

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}

	public T getObjectOrNull() {
		return getObject();
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper) wrapper).setObject(object);
		return wrapper;
	}
}
