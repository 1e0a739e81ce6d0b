package androidx.databinding;

/**
 * The app's root data-binding mapper, which the data-binding compiler generates in an app module and
 * DataBindingUtil loads by this name: it hands on to the app module's mapper, which lists the library
 * modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrora.easyscanner.DataBinderMapperImpl());
    }
}
