package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler writes it in an
 * app build and points it at the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dk.calderex.sengrosapp.DataBinderMapperImpl());
  }
}
