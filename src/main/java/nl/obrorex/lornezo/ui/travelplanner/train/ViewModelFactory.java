/*
 * Creates LiveDataConnectionViewModel instances for a ViewModelProvider and passes in two
 * dependencies that are injected into fields.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public class ViewModelFactory implements ViewModelProvider.Factory {


  @Inject
  TimetableRepository timetableRepository;

  @Inject
  GetPassesUseCase getPassesUseCase;

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

    // isAssignableFrom accepts LiveDataConnectionViewModel or any supertype of it, such as
    // ViewModel.class; any other class falls through to the exception.
    if (modelClass.isAssignableFrom(LiveDataConnectionViewModel.class)) {

      // Both fields must be injected before create runs, or the view model receives null.
      LiveDataConnectionViewModel viewModel = new LiveDataConnectionViewModel(timetableRepository, getPassesUseCase);
      return (T) viewModel;

    } else {
      throw new RuntimeException("Cannot create an instance of " + modelClass);
    }

  }
}
