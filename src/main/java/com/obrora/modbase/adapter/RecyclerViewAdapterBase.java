package com.obrora.modbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * List adapter with item selection.
 *
 * mDatas is the list given to setData (kept, not copied, so moves made through the adapter show
 * in the caller's list). For every item there is a DataSelectStates in dataSelectedStates (same
 * index) that says whether the item can be selected and whether it is; selectedList holds the
 * selected ones in the order they were selected. Subclasses may build the states themselves in
 * initSelectStates (for example to make some items unselectable).
 *
 * Selection: enableSelect switches selection mode on or off (off clears the selection); in
 * SM_SINGLEMODE selecting an item unselects the others. Each setSelected call tells the
 * OnItemSelectedListener the item's new state.
 *
 * Rows: the default onCreateViewHolder inflates getLayout() and creates the holder class named as
 * the first type argument (it needs a constructor taking the View).
 */
public class RecyclerViewAdapterBase<VH extends ViewHolderBase, T> extends RecyclerView.Adapter<VH> {

    public enum SelectMode {
        SM_SINGLEMODE,
        SM_MULTIMODE
    }

    /**
     * Order of getSelectedDataList: the order in which items were selected, or list order.
     */
    public enum ESelectedOrderMode {
        ESOM_SelectOrder,
        ESOM_ListOrder
    }

    /**
     * Selection state of one item.
     */
    public static class DataSelectStates {
        public Object data;
        public boolean isEnableSelect = true;
        boolean isSelected = false;
        final List<DataSelectStates> selectedList;

        /**
         * @param selectedList the adapter's list of selected states, kept in selection order
         */
        public DataSelectStates(Object data, List<DataSelectStates> selectedList) {
            this.data = data;
            this.selectedList = selectedList;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            if (isSelected == selected) {
                return;
            }
            isSelected = selected;
            if (selectedList != null) {
                if (selected) {
                    selectedList.add(this);
                } else {
                    selectedList.remove(this);
                }
            }
        }
    }

    protected List<T> mDatas = new ArrayList<>();
    protected List<DataSelectStates> dataSelectedStates = new ArrayList<>();
    protected List<DataSelectStates> selectedList = new ArrayList<>();
    protected OnItemSelectedListener<T> mOnItemSelectedListener;
    protected OnRecyclerViewItemClickListener<T> mOnViewItemListener;

    private SelectMode selectMode = SelectMode.SM_MULTIMODE;
    private ESelectedOrderMode selectedOrderMode = ESelectedOrderMode.ESOM_SelectOrder;
    private boolean isEnableSelect = false;
    private int initSelectedIndex = -1;

    public RecyclerViewAdapterBase() {
    }

    // ---------------------------------------------------------------- data

    /**
     * Shows a new list; the selection starts again (see initSelectStates).
     */
    public void setData(List<T> data) {
        mDatas = data != null ? data : new ArrayList<T>();
        initSelectStates(mDatas, false);
        applyInitSelectedIndex();
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Builds the selection states for data (setData passes the whole new list with
     * bKeepSelectStates false: the states are made anew). With bKeepSelectStates true, states for
     * data are appended to the existing ones (for items added to the list).
     */
    protected void initSelectStates(List<T> data, boolean bKeepSelectStates) {
        if (!bKeepSelectStates) {
            dataSelectedStates.clear();
            selectedList.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            dataSelectedStates.add(new DataSelectStates(data.get(i), selectedList));
        }
    }

    // ---------------------------------------------------------------- rows

    /**
     * Row layout for the default onCreateViewHolder.
     */
    protected int getLayout() {
        return 0;
    }

    /**
     * Called once for every new row holder, after the adapter has set it up.
     */
    protected void initViewHolder(VH viewHolder) {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        VH holder = newViewHolder(view);
        setupViewHolder(holder);
        initViewHolder(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    void setupViewHolder(VH holder) {
        holder.setSelectedAdapter(this);
        holder.setSelectedListener(mOnItemSelectedListener);
        holder.setListener(mOnViewItemListener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Listeners may have been set after the holder was made.
        setupViewHolder(holder);
        holder.setDataPosition(position);
        holder.setData(position >= 0 && position < mDatas.size() ? mDatas.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Creates the holder class given as the first type argument of this adapter's class.
     */
    @SuppressWarnings("unchecked")
    VH newViewHolder(View itemView) {
        Class<?> holderClass = resolveViewHolderClass();
        if (holderClass == null) {
            throw new IllegalStateException(getClass().getName()
                    + ": the view holder class cannot be found from the type arguments; override the method that creates the rows");
        }
        try {
            Constructor<?> ctor = findViewConstructor(holderClass, itemView.getClass());
            ctor.setAccessible(true);
            return (VH) ctor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("cannot create " + holderClass.getName() + ": " + cause, cause);
        }
    }

    static Constructor<?> findViewConstructor(Class<?> holderClass, Class<?> viewClass) throws NoSuchMethodException {
        try {
            return holderClass.getDeclaredConstructor(View.class);
        } catch (NoSuchMethodException e) {
            for (Constructor<?> ctor : holderClass.getDeclaredConstructors()) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(viewClass)) {
                    return ctor;
                }
            }
            throw e;
        }
    }

    /**
     * Walks up from the runtime class to RecyclerViewAdapterBase, following type variables, to
     * find the class bound to VH.
     */
    Class<?> resolveViewHolderClass() {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> cls = getClass();
        while (cls != null && cls != RecyclerViewAdapterBase.class) {
            Type superType = cls.getGenericSuperclass();
            Class<?> superClass = cls.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(vars[i], arg);
                }
            }
            cls = superClass;
        }
        Type vhType = bindings.get(RecyclerViewAdapterBase.class.getTypeParameters()[0]);
        if (vhType instanceof Class) {
            return (Class<?>) vhType;
        }
        if (vhType instanceof ParameterizedType && ((ParameterizedType) vhType).getRawType() instanceof Class) {
            return (Class<?>) ((ParameterizedType) vhType).getRawType();
        }
        return null;
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mOnItemSelectedListener = listener;
    }

    public void setOnViewItemListener(OnRecyclerViewItemClickListener<T> listener) {
        mOnViewItemListener = listener;
    }

    @SuppressWarnings("unchecked")
    void notifyItemSelected(DataSelectStates states) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected((T) states.data, states.isSelected());
        }
    }

    // ---------------------------------------------------------------- selection mode

    /**
     * Switches selection mode on or off. Turning it off clears the selection; turning it on
     * selects the initial index (setInitSelectedIndex) when nothing is selected yet.
     */
    public void enableSelect(boolean enable) {
        if (!enable) {
            clearSelection();
        }
        isEnableSelect = enable;
        applyInitSelectedIndex();
        notifyDataSetChanged();
    }

    public boolean isEnableSelected() {
        return isEnableSelect;
    }

    public void setSelectedMode(SelectMode mode) {
        selectMode = mode;
        if (mode == SelectMode.SM_SINGLEMODE && selectedList.size() > 1) {
            // Keep only the latest selection.
            DataSelectStates last = selectedList.get(selectedList.size() - 1);
            clearSelection();
            last.setSelected(true);
            notifyDataSetChanged();
        }
    }

    public void setSelectedOrderMode(ESelectedOrderMode mode) {
        selectedOrderMode = mode;
    }

    /**
     * The item selected when selection mode is switched on (or new data arrives while it is on)
     * and nothing is selected yet; -1 for none.
     */
    public void setInitSelectedIndex(int index) {
        initSelectedIndex = index;
        if (applyInitSelectedIndex()) {
            notifyDataSetChanged();
        }
    }

    boolean applyInitSelectedIndex() {
        if (!isEnableSelect || selectedList.size() > 0) {
            return false;
        }
        if (initSelectedIndex < 0 || initSelectedIndex >= dataSelectedStates.size()) {
            return false;
        }
        DataSelectStates states = dataSelectedStates.get(initSelectedIndex);
        if (!states.isEnableSelect) {
            return false;
        }
        states.setSelected(true);
        return true;
    }

    void clearSelection() {
        for (DataSelectStates states : dataSelectedStates) {
            states.isSelected = false;
        }
        selectedList.clear();
    }

    // ---------------------------------------------------------------- selection

    public boolean isItemEnableSelect(int position) {
        return position >= 0 && position < dataSelectedStates.size() && dataSelectedStates.get(position).isEnableSelect;
    }

    /**
     * Whether the item can be selected; making it unselectable also unselects it.
     */
    public void setItemCanSelect(int position, boolean canSelect) {
        if (position < 0 || position >= dataSelectedStates.size()) {
            return;
        }
        DataSelectStates states = dataSelectedStates.get(position);
        states.isEnableSelect = canSelect;
        if (!canSelect && states.isSelected()) {
            states.setSelected(false);
        }
        notifyItemChanged(position);
    }

    public boolean isSelected(int position) {
        return position >= 0 && position < dataSelectedStates.size() && dataSelectedStates.get(position).isSelected();
    }

    /**
     * Sets the selection of one item (an unselectable item stays unselected) and tells the
     * OnItemSelectedListener its new state, also when it did not change. In single mode
     * selecting an item unselects the others.
     */
    public void setSelected(int position, boolean selected) {
        if (position < 0 || position >= dataSelectedStates.size()) {
            return;
        }
        DataSelectStates states = dataSelectedStates.get(position);
        boolean newState = selected && states.isEnableSelect;
        boolean othersChanged = false;
        if (newState && selectMode == SelectMode.SM_SINGLEMODE) {
            for (DataSelectStates other : dataSelectedStates) {
                if (other != states && other.isSelected()) {
                    other.setSelected(false);
                    othersChanged = true;
                }
            }
        }
        boolean changed = states.isSelected() != newState;
        states.setSelected(newState);
        if (othersChanged || (changed && (!newState || selectedOrderMode == ESelectedOrderMode.ESOM_ListOrder))) {
            // Other rows changed too (single mode), or the order numbers of the others moved.
            notifyDataSetChanged();
        } else if (changed) {
            notifyItemChanged(position);
        }
        notifyItemSelected(states);
    }

    /**
     * Sets the selection of the items from start to end (both included, in either order).
     */
    public void setRangeSelect(int start, int end, boolean selected) {
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(dataSelectedStates.size() - 1, Math.max(start, end));
        if (from > to) {
            return;
        }
        if (selected && selectMode == SelectMode.SM_SINGLEMODE) {
            setSelected(to, true);
            return;
        }
        List<DataSelectStates> changed = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            DataSelectStates states = dataSelectedStates.get(i);
            boolean newState = selected && states.isEnableSelect;
            if (states.isSelected() != newState) {
                states.setSelected(newState);
                changed.add(states);
            }
        }
        if (!changed.isEmpty()) {
            notifyDataSetChanged();
            for (DataSelectStates states : changed) {
                notifyItemSelected(states);
            }
        }
    }

    /**
     * Selects every selectable item, in list order (multi mode only).
     */
    public void selectAll() {
        if (selectMode == SelectMode.SM_SINGLEMODE) {
            return;
        }
        List<DataSelectStates> changed = new ArrayList<>();
        for (DataSelectStates states : dataSelectedStates) {
            if (states.isEnableSelect && !states.isSelected()) {
                states.setSelected(true);
                changed.add(states);
            }
        }
        notifyDataSetChanged();
        for (DataSelectStates states : changed) {
            notifyItemSelected(states);
        }
    }

    public void unSelectAll() {
        List<DataSelectStates> changed = new ArrayList<>(selectedList);
        clearSelection();
        notifyDataSetChanged();
        for (DataSelectStates states : changed) {
            notifyItemSelected(states);
        }
    }

    /**
     * True when there are selectable items and all of them are selected.
     */
    public boolean isAllSelected() {
        int selectable = 0;
        for (DataSelectStates states : dataSelectedStates) {
            if (states.isEnableSelect) {
                selectable++;
                if (!states.isSelected()) {
                    return false;
                }
            }
        }
        return selectable > 0;
    }

    public int getSelectedDataCount() {
        return selectedList.size();
    }

    /**
     * The selected items, in selection order or in list order (setSelectedOrderMode).
     */
    @SuppressWarnings("unchecked")
    public ArrayList<T> getSelectedDataList() {
        ArrayList<T> result = new ArrayList<>();
        if (selectedOrderMode == ESelectedOrderMode.ESOM_ListOrder) {
            for (DataSelectStates states : dataSelectedStates) {
                if (states.isSelected()) {
                    result.add((T) states.data);
                }
            }
        } else {
            for (DataSelectStates states : selectedList) {
                result.add((T) states.data);
            }
        }
        return result;
    }

    /**
     * Positions of the selected items.
     */
    public HashSet<Integer> getSelectSet() {
        HashSet<Integer> set = new HashSet<>();
        for (int i = 0; i < dataSelectedStates.size(); i++) {
            if (dataSelectedStates.get(i).isSelected()) {
                set.add(i);
            }
        }
        return set;
    }

    /**
     * 1-based number of the item among the selected ones (in the order of getSelectedDataList),
     * 0 when it is not selected.
     */
    public int getSelectedOrderNum(Object item) {
        List<T> ordered = getSelectedDataList();
        for (int i = 0; i < ordered.size(); i++) {
            if (ordered.get(i) == item) {
                return i + 1;
            }
        }
        int index = ordered.indexOf(item);
        return index < 0 ? 0 : index + 1;
    }
}
