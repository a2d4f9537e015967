/*
 * Builds one of several values or shared flows on demand, chosen by the kind code supplied with a
 * source object. Each kind casts source to a different type, so a mismatched pair fails with
 * ClassCastException when invoked. Kinds 2 to 5 turn cold flows into state flows through
 * FlowSharing.stateIn, each with a scope, a sharing policy and an initial value. Kind 0 reads a
 * current value, kind 1 computes a list, and any other kind returns a mapped preferences flow
 * without sharing it.
 */
package app.webview2;

import androidx.lifecycle.w0_2;

import app.calendar.CalendarMonth;

import collections.CollectionOps;
import collections.EmptyCollection;
import collections.Iterables;

import coroutines.CoroutineLauncher;
import coroutines.Dispatcher;

import database.SqlQuery;
import database.TableObserverBlock;

import flags.FlagFlow;
import flags.FlagViewModel;

import flow.BlockFlow;
import flow.CombinedFlow;
import flow.FlowSharing;
import kotlinx.coroutines.flow.StateFlow;
import flow.SharingPolicy;
import flow.SuspendFlow;
import kotlinx.coroutines.flow.Flow;

import flowutil.FlowHelpers;

import functions.ActionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import localization.LocalizationDao;
import localization.LocalizationFetch;
import localization.LocalizationState;
import localization.StateFetch;

import mapping.IndexedFlowMapper;

import preferences.PreferencesRepository;

import repositories.LocalizationRepository;
import repositories.StateRepository;

import settings.SettingsViewModel;

import store.MergeStep;
import store.PreferenceStore;

import tasks.IndexedCallable;

public final class DataSourceProvider implements ActionCallback {
    /**
     * Selects the branch in invoke; values outside 0 to 5 all fall to the preferences branch.
     */
    public final int kind;
    public final Object source;

    public DataSourceProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                return (WebContent) ((WebViewState) this.source).content.getValue();
            }
            case 1: {
                // splits the labels into weeks of seven, padding the last one with empty strings
                Iterable weeks = CollectionOps.chunked((Iterable) ((CalendarMonth) this.source).dayLabels, 7);
                // Example: 31 labels chunk into four lists of 7 and one of 3. The last list gets
                // four empty strings appended, which gives five full weeks.
                ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(weeks, 10));
                for (List week : (Iterable<List>) weeks) {
                    int missing = 7 - week.size();
                    if (missing != 0) {
                        Collection collection = (Collection) week;
                        // Padding goes into a copy, so the chunk returned by chunked itself is not
                        // modified.
                        ArrayList padded = new ArrayList<>(collection);
                        for (; missing > 0; missing--) {
                            padded.add("");
                        }
                        week = padded;
                    }
                    list.add(week);
                }
                return list;
            }
            case 2: {
                FlagViewModel viewModel = (FlagViewModel) this.source;
                Flow values = viewModel.source.observe();
                // Shares the mapped flag flow in the scope obtained from the view model and starts
                // with false until a value arrives.
                return FlowSharing.stateIn(new FlagFlow(values, 0), w0_2.j(viewModel), SharingPolicy.whileSubscribed(2, 5000L), Boolean.FALSE);
            }
            case 3: {
                LocalizationRepository repository = (LocalizationRepository) this.source;
                LocalizationDao dao = repository.dao;
                SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM localization");
                String[] tables = {"localization"};
                IndexedCallable callable = new IndexedCallable(3, dao, query);
                // The table name list and the acquired query go together into the observer block
                // that feeds storedFlow.
                TableObserverBlock observerBlock = new TableObserverBlock(dao.database, tables, callable, null);
                SuspendFlow storedFlow = new SuspendFlow(observerBlock);
                LocalizationFetch fetch = new LocalizationFetch(repository, null);
                SuspendFlow fetchedFlow = new SuspendFlow(fetch);
                MergeStep merge = new MergeStep(3, null);
                // MergeStep merges the stored rows with the fetched result. The state flow starts
                // from an empty LocalizationState and runs in a scope on the repository's
                // dispatcher.
                CombinedFlow combined = new CombinedFlow(storedFlow, fetchedFlow, merge);
                Dispatcher dispatcher = repository.dispatcher;
                return FlowSharing.stateIn(combined, CoroutineLauncher.scopeOf(dispatcher), SharingPolicy.whileSubscribed(2, 5000L), new LocalizationState(EmptyCollection.INSTANCE));
            }
            case 4: {
                StateRepository repository = (StateRepository) this.source;
                StateFetch fetch = new StateFetch(repository, null);
                BlockFlow stateFlow = new BlockFlow(fetch);
                Dispatcher dispatcher = repository.dispatcher;
                // Unlike the other shared cases, this one starts eagerly, and its value is null
                // until the fetch emits.
                return FlowSharing.stateIn(stateFlow, CoroutineLauncher.scopeOf(dispatcher), SharingPolicy.EAGERLY, null);
            }
            case 5: {
                SettingsViewModel viewModel = (SettingsViewModel) this.source;
                StateFlow settingsFlow = viewModel.settingsRepository.settings();
                // The value is SettingsViewModel.initialState(null) until the settings flow,
                // mapped together with the view model, emits.
                return FlowSharing.stateIn(new IndexedFlowMapper(10, settingsFlow, viewModel), w0_2.j(viewModel), SharingPolicy.whileSubscribed(2, 5000L), SettingsViewModel.initialState(null));
            }
            default: {
                PreferencesRepository repository = (PreferencesRepository) this.source;
                PreferenceStore preferenceStore = repository.store;
                IndexedFlowMapper mapped = FlowHelpers.adapt(preferenceStore.data());
                // Wraps the adapted preference data in a further mapper with the repository and
                // returns it as a plain flow, not a state flow.
                return new IndexedFlowMapper(11, mapped, repository);
            }
        }
    }
}
