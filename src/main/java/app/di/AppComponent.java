/*
 * Builds and holds the application's object graph and injects Android entry points from it. The
 * constructor wires a chain of providers once: from the MainApplication instance to its Context,
 * then the database and its DAOs, then data sources, then repositories, and last one provider per
 * ViewModel. Bindings wrapped in DoubleCheck are created on first get and shared for the
 * component's lifetime. inject gives the application a DispatchingAndroidInjector built by
 * viewModelMap, which routes each activity, fragment, dialog, service or receiver to a per-class
 * injector factory. Those injectors either fetch ViewModels through the factory from
 * viewModelFactory, or assign shared singletons and newly built repositories directly. Instances
 * come from AppBuilder, which needs the application seeded before build.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.alarm.LessonAlarmManager;
import app.tracking.AnalyticsTracker;
import app.breaks.BreakViewModel;
import app.breaks.BreakViewModel_Factory;
import app.breaks.TimerActivityModule;
import app.colour.PurposeModule;
import app.colour.SharedScreenModule;
import app.colour.TaskDetailsModule;
import app.content.dao.ContentDao;
import app.content.repository.ContentRepository;
import app.content.source.ContentDataSource;
import app.content.source.ContentDataSourceFactory;
import app.database.DatabaseModule;
import app.database.LessonDaoFactory;
import app.database.ProgressDaoFactory;
import app.database.StorageFactory;
import app.featuremodule.FeatureModule;
import app.evdadex.MainApplication;
import app.evdadex.ui.MainActivity;
import app.evdadex.ui.purpose.PurposeActivity;
import app.evdadex.ui.splash.SplashActivity;
import app.evdadex.ui.timer.TimerActivity;
import app.evdadex.ui.timer.service.TimerService;
import app.evdadex.ui.timer.work.WorkFragment;
import app.evdadex.utils.learn.LessonBroadcastReceiver;
import app.evdadex.utils.learn.RebootBroadcastReceiver;
import app.dalnevo.data.source.AppDatabase;
import app.learning.LearnFeedbackFragment;
import app.learning.LearnFragment;
import app.learning.LearnFragmentModule;
import app.learning.LearningViewModel;
import app.learning.LearningViewModelFactory;
import dao.LessonDao;
import lesson.LessonRepository;
import app.lesson.source.DataSourceFactory;
import app.lesson.source.LessonDataSource;
import app.lessonmodule.LessonRepositoryModule;
import app.main.MainActivityModule;
import main.MainViewModel;
import app.main.MainViewModel_Factory;
import app.mainmodule.MainModule;
import app.modules.ActivityModule;
import app.modules.AppModule;
import app.modules.ViewModelModule;
import app.progress.dao.ProgressDao;
import app.progress.repository.ProgressRepository;
import app.progress.source.ProgressDataSource;
import app.progress.source.ProgressDataSourceFactory;
import app.purpose.PurposeActivityModule;
import app.purpose.PurposeViewModel;
import app.purpose.PurposeViewModel_Factory;
import app.reminder.ReminderViewModel;
import workspace.WorkspacePickerDialog;
import app.reminder.WorkspacePickerModule;
import app.remindermodule.ReminderModule;
import app.settings.SettingsFragment;
import app.settings.SettingsModule;
import app.settings.SettingsFragmentModule;
import app.settings.SettingsViewModel;
import app.sheet.SheetDialogFragment;
import app.sheet.SheetDialogFragmentModule;
import app.sheet.SheetViewModel;
import app.sheetmodule.SheetModule;
import app.splash.SharedViewModelFactory;
import app.splash.SplashActivityModule;
import app.splash.SplashViewModel;
import app.stats.StatsFragment;
import app.stats.StatsFragmentModule;
import app.stats.StatsViewModel;
import app.stats.StatsViewModel_Factory;
import app.statsmodule.StatsModule;
import app.tasks.TaskDao;
import app.task.repository.TaskRepository;
import app.task.repository.TaskRepositoryFactory;
import app.task.data.TaskDaoHolder;
import app.task.ui.SingletonFactory;
import app.task.ui.TaskDetailsFragment;
import app.task.ui.TaskDetailsFragmentModule;
import app.task.ui.TaskDetailsViewModel;
import app.tasks.done.DependencyFactory;
import app.tasks.done.DoneFragment;
import app.tasks.done.DoneFragmentModule;
import app.tasks.done.DoneViewModel;
import todo.TodoFragment;
import app.tasks.todo.TodoFragmentModule;
import todo.TodoViewModel;
import todo.TodoViewModel_Factory;
import app.work.WorkFragmentModule;
import app.work.WorkViewModel;
import app.work.WorkViewModel_Factory;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import qg.Intrinsics;

/**
 * Implements the raw AndroidInjector type, and inject casts its argument to MainApplication, so
 * passing any other object fails with ClassCastException before anything is injected.
 */
public final class AppComponent implements AndroidInjector {

    /**
     * The ViewModelFactoryModule; viewModelFactory requires it to be non-null but builds its
     * factory from this component's providers, not from the module.
     */
    public final ViewModelFactoryModule contextModule;

    /**
     * applicationContext requires this module to be non-null, then takes the context from the
     * stored application rather than from the module.
     */
    public final AppModule appModule;

    /**
     * TimerServiceInjector requires this module to be non-null before it builds a
     * ProgressRepository by hand.
     */
    public final ActivityModule activityModule;

    /**
     * Holds the LessonRepositoryModule; LessonReceiverInjector requires it to be non-null before
     * it builds a LessonRepository by hand.
     */
    public final LessonRepositoryModule createMap;

    /**
     * The seeded application; the constructor wraps it in applicationProvider, and
     * applicationContext reads its application context.
     */
    public final MainApplication application;

    /**
     * The second ViewModelModule passed in; RebootReceiverInjector requires it to be non-null
     * before creating a LessonAlarmManager.
     */
    public final ViewModelModule serviceModule;

    /**
     * The seventeen injector-provider fields from here down are each placed under one Android
     * class key in viewModelMap. Their names do not match those keys, so check viewModelMap to see
     * which class a field serves; this first one is the entry for MainActivity.
     */
    public Provider<Object> activityInjectorProvider;

    public Provider<Object> lessonInjectorProvider;

    public Provider<Object> timerServiceInjectorProvider;

    public Provider<Object> purposeInjectorProvider;

    public Provider<Object> splashInjectorProvider;

    public Provider<Object> timerInjectorProvider;

    public Provider<Object> modelInjectorProvider;

    public Provider<Object> viewModelInjectorProvider;

    public Provider<Object> splashModelInjectorProvider;

    public Provider<Object> viewHolderInjectorProvider;

    public Provider<Object> workInjectorProvider;

    public Provider<Object> stateInjectorProvider;

    public Provider<Object> hostInjectorProvider;

    public Provider<Object> listInjectorProvider;

    public Provider<Object> mainInjectorProvider;

    public Provider<Object> rebootInjectorProvider;

    public Provider<Object> lessonReceiverInjectorProvider;

    public Provider<MainApplication> applicationProvider;

    public Provider<Context> contextProvider;

    /**
     * Holds the AnalyticsTracker provider. It is wrapped in DoubleCheck, so every injector that
     * calls cacheProvider.get() receives the same tracker instance.
     */
    public Provider<AnalyticsTracker> cacheProvider;

    /**
     * The one scoped AppDatabase provider; each DAO provider below is built on top of it.
     */
    public Provider<AppDatabase> databaseProvider;

    /**
     * Holds the scoped ProgressDao provider. TimerServiceInjector reads it directly to build its
     * own data source.
     */
    public Provider<ProgressDao> repositoryProvider;

    /**
     * Scoped LessonDao provider, read directly by LessonReceiverInjector and by the lesson data
     * source.
     */
    public Provider<LessonDao> lessonDaoProvider;

    /**
     * Holds the scoped ContentDao provider, which feeds the content chain behind PurposeViewModel.
     */
    public Provider<ContentDao> userDaoProvider;

    public Provider<LessonDataSource> lessonRepositoryProvider;

    /**
     * Holds the LessonRepository provider. It is shared by the learning and splash ViewModel
     * bindings, and the same factory object also feeds MainViewModel.
     */
    public Provider<LessonRepository> timerRepositoryProvider;

    public Provider<ProgressDataSource> timerDaoProvider;

    /**
     * Holds the ProgressRepository provider, used by the main, stats, break, splash and work
     * ViewModel bindings.
     */
    public Provider<ProgressRepository> purposeRepositoryProvider;

    public Provider<ViewModel> mainViewModelProvider;

    public Provider<TaskDao> taskDaoProvider;

    public Provider<TaskDaoHolder> taskDaoHolderProvider;

    public Provider<TaskRepository> taskRepositoryProvider;

    public Provider<ViewModel> timerViewModelProvider;

    /**
     * Bound under DoneViewModel in viewModelFactory.
     */
    public Provider<ViewModel> workViewModelProvider;

    public Provider<ViewModel> taskDetailsViewModelProvider;

    /**
     * LessonAlarmManager provider that feeds the learning ViewModel; RebootReceiverInjector does
     * not read it.
     */
    public Provider<LessonAlarmManager> lessonAlarmManagerProvider;

    public Provider<ViewModel> learningViewModelProvider;

    public Provider<ViewModel> statsViewModelProvider;

    public Provider<ViewModel> sheetViewModelProvider;

    public Provider<ViewModel> settingsViewModelProvider;

    public Provider<ViewModel> breakViewModelProvider;

    public Provider<ViewModel> splashViewModelProvider;

    public Provider<ViewModel> reminderViewModelProvider;

    /**
     * Bound under WorkViewModel in viewModelFactory.
     */
    public Provider<ViewModel> workFactoryProvider;

    /**
     * Content data source provider built from the ContentDao; the ContentRepository provider below
     * consumes it.
     */
    public Provider<ContentDataSource> userDaoFactory;

    public Provider<ContentRepository> userRepositoryProvider;

    public Provider<ViewModel> purposeViewModelProvider;

    /**
     * Order matters here: each provider captures the providers it depends on when it is
     * constructed, so a field must be assigned before any later line reads it. Several parameters
     * share a type (two each of FeatureModule, SharedScreenModule, AppModule and ViewModelModule),
     * so the argument order in AppBuilder.build decides which instance backs which binding. For
     * example, the first ViewModelModule serves the learning ViewModel and the second becomes
     * serviceModule.
     */
    public AppComponent(AppModule appModule, DatabaseModule databaseModule, ViewModelFactoryModule contextModule, MainModule mainModule, FeatureModule todoModule, SharedScreenModule doneModule, TaskDetailsModule taskDetailsModule, ViewModelModule learningModule, StatsModule statsModule, SheetModule sheetModule, SettingsModule settingsModule, FeatureModule breakModule, SharedScreenModule splashModule, ReminderModule reminderModule, AppModule workModule, PurposeModule purposeModule, ActivityModule activityModule, LessonRepositoryModule lessonModule, ViewModelModule serviceModule, MainApplication application, SearchFactoryProvider listProvider) {
        this.application = application;
        this.appModule = appModule;
        this.activityModule = activityModule;
        this.createMap = lessonModule;
        this.contextModule = contextModule;
        this.serviceModule = serviceModule;
        // Each injector provider is constructed with this component. None of them is wrapped in
        // DoubleCheck.
        this.activityInjectorProvider = new SearchFactoryProvider(this);
        this.lessonInjectorProvider = new NoteFactoryProvider(this);
        this.timerServiceInjectorProvider = new BookmarkFactoryProvider(this);
        this.purposeInjectorProvider = new AuthFactoryProvider(this);
        this.splashInjectorProvider = new FavoritesFactoryProvider(this);
        this.timerInjectorProvider = new CategoryFactoryProvider(this);
        this.modelInjectorProvider = new CommentFactoryProvider(this);
        this.viewModelInjectorProvider = new QuoteFactoryProvider(this);
        this.splashModelInjectorProvider = new SyncFactoryProvider(this);
        this.viewHolderInjectorProvider = new ReminderFactoryProvider(this);
        this.workInjectorProvider = new QuizFactoryProvider(this);
        this.stateInjectorProvider = new ProfileFactoryProvider(this);
        this.hostInjectorProvider = new SettingsFactoryProvider(this);
        this.listInjectorProvider = new LessonFactoryProvider(this);
        this.mainInjectorProvider = new ProgressFactoryProvider(this);
        this.rebootInjectorProvider = new HomeFactoryProvider(this);
        this.lessonReceiverInjectorProvider = new ArticleFactoryProvider(this);
        // Some fields have already been assigned above, but no binding has read the application
        // yet. A null application fails here with this message rather than later inside a
        // provider.
        Objects.requireNonNull(application, "instance cannot be null");
        // The assignment and the cast happen in one expression. The field receives the
        // InstanceFactory, which returns this same application on every get, and the local keeps
        // the concrete type for the context binding on the next line.
        InstanceFactory applicationFactory = (InstanceFactory) (this.applicationProvider = InstanceFactory.create(application));
        // Context binding built from appModule and the application provider. It is not wrapped in
        // DoubleCheck, and most later bindings take it as their context source.
        ServiceProvider contextFactory = (ServiceProvider) (this.contextProvider = new ServiceProvider(appModule, applicationFactory, 0));
        // The analytics binding depends on the context provider; the next line wraps it so the
        // tracker is a single shared instance.
        Provider analyticsFactory = new ModuleProvider(appModule, contextFactory, 0);
        // Scoped bindings are wrapped in DoubleCheck so each is created only once.
        this.cacheProvider = !(analyticsFactory instanceof DoubleCheck) ? DoubleCheck.provider(analyticsFactory) : analyticsFactory;
        // The database binding depends only on the context. Wrapping it below means every DAO
        // provider draws on the same AppDatabase, created on the first get.
        Provider<Context> databaseContext = this.contextProvider;
        Provider databaseFactory = new StorageFactory(databaseModule, databaseContext);
        // The guard skips wrapping a provider that is already a DoubleCheck. A freshly constructed
        // StorageFactory is not one, so the wrap happens here.
        if (!(databaseFactory instanceof DoubleCheck)) {
            databaseFactory = DoubleCheck.provider(databaseFactory);
        }
        this.databaseProvider = databaseFactory;
        // databaseFactory now refers to the wrapped provider, the same object just stored in
        // databaseProvider, so the ProgressDao binding shares the scoped database.
        Provider progressDaoFactory = new ProgressDaoFactory(databaseModule, databaseFactory);
        this.repositoryProvider = !(progressDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(progressDaoFactory) : progressDaoFactory;
        Provider<AppDatabase> lessonDatabase = this.databaseProvider;
        Provider lessonDaoFactory = new LessonDaoFactory(databaseModule, lessonDatabase);
        this.lessonDaoProvider = !(lessonDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(lessonDaoFactory) : lessonDaoFactory;
        Provider<AppDatabase> contentDatabase = this.databaseProvider;
        // ModuleProvider is reused here with databaseModule, the shared database and a different
        // int than the analytics binding. Its result is stored as the ContentDao provider.
        Provider contentDaoFactory = new ModuleProvider(databaseModule, contentDatabase, 1);
        this.userDaoProvider = !(contentDaoFactory instanceof DoubleCheck) ? DoubleCheck.provider(contentDaoFactory) : contentDaoFactory;
        Provider<LessonDao> lessonDao = this.lessonDaoProvider;
        // The lesson data source is built over the scoped LessonDao provider and is not scoped
        // itself. The local copy keeps the concrete type so it can be passed on to the repository
        // factory.
        DataSourceFactory lessonDataSourceFactory = (DataSourceFactory) (this.lessonRepositoryProvider = new DataSourceFactory(lessonDao, 0));
        Provider<Context> repositoryContext = this.contextProvider;
        // This one repository factory object is stored as timerRepositoryProvider and also passed
        // to MainViewModel, learning and splash, so all of them draw LessonRepository from the
        // same provider.
        SingletonFactory lessonRepositoryFactory = (SingletonFactory) (this.timerRepositoryProvider = new SingletonFactory(lessonModule, repositoryContext, lessonDataSourceFactory, 1));
        Provider<ProgressDao> progressDao = this.repositoryProvider;
        // Progress data source over the scoped ProgressDao. The following line combines it with
        // the context through activityModule to form the ProgressRepository provider.
        ProgressDataSourceFactory progressDataSourceFactory = (ProgressDataSourceFactory) (this.timerDaoProvider = new ProgressDataSourceFactory(progressDao));
        DependencyFactory progressRepositoryFactory = (DependencyFactory) (this.purposeRepositoryProvider = new DependencyFactory(activityModule, repositoryContext, progressDataSourceFactory, 1));
        // MainViewModel needs both the lesson and progress repositories, so it can only be wired
        // after both chains exist.
        this.mainViewModelProvider = new MainViewModel_Factory(mainModule, repositoryContext, lessonRepositoryFactory, progressRepositoryFactory);
        Provider<AppDatabase> taskDatabase = this.databaseProvider;
        // Task DAO binding: ServiceProvider with databaseModule and the shared database. Its int
        // argument differs from the one used by the other ServiceProvider bindings.
        Provider taskDaoFactory = new ServiceProvider(databaseModule, taskDatabase, 4);
        if (!(taskDaoFactory instanceof DoubleCheck)) {
            taskDaoFactory = DoubleCheck.provider(taskDaoFactory);
        }
        this.taskDaoProvider = taskDaoFactory;
        // DataSourceFactory is reused here with the task DAO provider and a different int than the
        // lesson source. Its output is stored as the TaskDaoHolder provider.
        DataSourceFactory taskDaoHolderFactory = (DataSourceFactory) (this.taskDaoHolderProvider = new DataSourceFactory(taskDaoFactory, 1));
        TaskRepositoryFactory taskRepositoryFactory = new TaskRepositoryFactory(taskDaoHolderFactory);
        Provider taskRepository;
        // The cast to Object makes this instanceof legal Java, because TaskRepositoryFactory and
        // DoubleCheck are unrelated class types. A new TaskRepositoryFactory is not a DoubleCheck,
        // so the else branch runs and the repository becomes scoped.
        if ((Object) taskRepositoryFactory instanceof DoubleCheck) {
            taskRepository = taskRepositoryFactory;
        } else {
            taskRepository = DoubleCheck.provider(taskRepositoryFactory);
        }
        this.taskRepositoryProvider = taskRepository;
        // From here on, context and analytics hold the shared context provider and the scoped
        // tracker provider, and most ViewModel bindings below take them.
        Provider<Context> context = this.contextProvider;
        Provider<AnalyticsTracker> analytics = this.cacheProvider;
        // None of the ViewModel providers is wrapped in DoubleCheck. Each factory call can
        // therefore yield a new ViewModel, and reuse across recreation comes from the owner's
        // ViewModelStore, not from this component.
        this.timerViewModelProvider = new TodoViewModel_Factory(todoModule, context, analytics, taskRepository);
        this.workViewModelProvider = new DependencyFactory(doneModule, context, taskRepository, 0);
        // Task details needs only analytics and the scoped task repository; it takes no context.
        this.taskDetailsViewModelProvider = new SingletonFactory(taskDetailsModule, analytics, taskRepository, 0);
        // The LessonAlarmManager binding comes from serviceModule rather than learningModule. The
        // field is set and the same object is passed to the learning ViewModel binding on the next
        // lines.
        ServiceProvider lessonAlarmManagerFactory = (ServiceProvider) (this.lessonAlarmManagerProvider = new ServiceProvider(serviceModule, context, 3));
        Provider<LessonRepository> lessonRepository = this.timerRepositoryProvider;
        // LearningViewModel combines the context, the lesson repository, the alarm manager and the
        // tracker.
        this.learningViewModelProvider = new LearningViewModelFactory(learningModule, context, lessonRepository, lessonAlarmManagerFactory, analytics);
        Provider<ProgressRepository> progressRepository = this.purposeRepositoryProvider;
        this.statsViewModelProvider = new StatsViewModel_Factory(statsModule, context, progressRepository);
        // SharedViewModelFactory backs both this sheet binding and the splash binding below; the
        // two differ in module, dependencies and int argument.
        this.sheetViewModelProvider = new SharedViewModelFactory(sheetModule, context, analytics, taskRepository, 1);
        // SettingsViewModel depends on the analytics tracker alone.
        this.settingsViewModelProvider = new ServiceProvider(settingsModule, analytics, 1);
        this.breakViewModelProvider = new BreakViewModel_Factory(breakModule, context, analytics, progressRepository);
        // Splash is bound to the progress and lesson repositories rather than to analytics.
        this.splashViewModelProvider = new SharedViewModelFactory(splashModule, context, progressRepository, lessonRepository, 0);
        // ReminderViewModel is built from the context alone.
        this.reminderViewModelProvider = new ServiceProvider(reminderModule, context, 2);
        // WorkViewModel depends on both the progress and task repositories, so its binding comes
        // after both are wired.
        this.workFactoryProvider = new WorkViewModel_Factory(workModule, context, analytics, progressRepository, taskRepository);
        Provider<ContentDao> contentDao = this.userDaoProvider;
        ContentDataSourceFactory contentDataSourceFactory = (ContentDataSourceFactory) (this.userDaoFactory = new ContentDataSourceFactory(contentDao));
        // StorageFactory is reused here with the context and the content data source, and its
        // result is stored as the ContentRepository provider.
        StorageFactory contentRepositoryFactory = (StorageFactory) (this.userRepositoryProvider = new StorageFactory(context, contentDataSourceFactory));
        // PurposeViewModel is the last binding; it depends on the content chain built on the two
        // lines above.
        this.purposeViewModelProvider = new PurposeViewModel_Factory(purposeModule, analytics, contentRepositoryFactory);
    }

    /**
     * Reads the application context from the stored application on each call and returns it.
     * appModule is only required to be non-null.
     */
    public static Context applicationContext(AppComponent component) {
        AppModule appModule = component.appModule;
        Application application = component.application;
        Objects.requireNonNull(appModule);
        Intrinsics.f(application, "application");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.e(applicationContext, "application.applicationContext");
        return applicationContext;
    }

    /**
     * Builds a new ImmutableMap from each of the thirteen ViewModel classes to its provider on
     * every call, then wraps it in a ViewModelFactory. Each per-screen injector calls this once
     * per injection, so the map is rebuilt per injection while the providers inside it are shared.
     * The expected size matches the thirteen puts, and Guava's builder throws at build if one key
     * is put twice.
     */
    public static ViewModelProvider.Factory viewModelFactory(AppComponent component) {
        ViewModelFactoryModule viewModelModule = component.contextModule;
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
        // MainViewModel maps to the provider that combines both repositories.
        builder.put(MainViewModel.class, component.mainViewModelProvider);
        builder.put(TodoViewModel.class, component.timerViewModelProvider);
        // DoneViewModel is served by workViewModelProvider.
        builder.put(DoneViewModel.class, component.workViewModelProvider);
        builder.put(TaskDetailsViewModel.class, component.taskDetailsViewModelProvider);
        builder.put(LearningViewModel.class, component.learningViewModelProvider);
        builder.put(StatsViewModel.class, component.statsViewModelProvider);
        builder.put(SheetViewModel.class, component.sheetViewModelProvider);
        builder.put(SettingsViewModel.class, component.settingsViewModelProvider);
        builder.put(BreakViewModel.class, component.breakViewModelProvider);
        builder.put(SplashViewModel.class, component.splashViewModelProvider);
        builder.put(ReminderViewModel.class, component.reminderViewModelProvider);
        // WorkViewModel is served by workFactoryProvider, which is not the same field as
        // workViewModelProvider.
        builder.put(WorkViewModel.class, component.workFactoryProvider);
        builder.put(PurposeViewModel.class, component.purposeViewModelProvider);
        ImmutableMap viewModelProviders = builder.build();
        // The module only has to be non-null; the factory is built from the map alone.
        Objects.requireNonNull(viewModelModule);
        return new ViewModelFactory(viewModelProviders);
    }

    @Override
    public void inject(Object instance) {
        // The members-injector call sets the application's injector field, and the direct
        // assignment after it replaces that value with a second dispatcher. viewModelMap is called
        // once for each, and both dispatchers are built over the same providers.
        MainApplication app = (MainApplication) instance;
        DaggerApplication_MembersInjector.injectAndroidInjector(app, this.viewModelMap());
        app.androidInjector = this.viewModelMap();
    }

    // Maps each injectable Android class to the provider of its injector factory.
    public final DispatchingAndroidInjector<Object> viewModelMap() {
        // Seventeen keys, one per injectable Android class. The dispatcher looks up the runtime
        // class of the object it is asked to inject, so a class missing here fails with Dagger's
        // IllegalArgumentException when injected.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
        // MainActivity is served by activityInjectorProvider.
        builder.put(MainActivity.class, activityInjectorProvider);
        builder.put(TodoFragment.class, lessonInjectorProvider);
        builder.put(DoneFragment.class, timerServiceInjectorProvider);
        builder.put(TaskDetailsFragment.class, purposeInjectorProvider);
        builder.put(LearnFragment.class, splashInjectorProvider);
        builder.put(LearnFeedbackFragment.class, timerInjectorProvider);
        builder.put(StatsFragment.class, modelInjectorProvider);
        builder.put(SheetDialogFragment.class, viewModelInjectorProvider);
        builder.put(SettingsFragment.class, splashModelInjectorProvider);
        builder.put(TimerActivity.class, viewHolderInjectorProvider);
        builder.put(SplashActivity.class, workInjectorProvider);
        builder.put(WorkspacePickerDialog.class, stateInjectorProvider);
        builder.put(WorkFragment.class, hostInjectorProvider);
        builder.put(PurposeActivity.class, listInjectorProvider);
        // TimerService is served by mainInjectorProvider.
        builder.put(TimerService.class, mainInjectorProvider);
        // LessonBroadcastReceiver is served by rebootInjectorProvider, and RebootBroadcastReceiver
        // by lessonReceiverInjectorProvider on the next line.
        builder.put(LessonBroadcastReceiver.class, rebootInjectorProvider);
        builder.put(RebootBroadcastReceiver.class, lessonReceiverInjectorProvider);
        ImmutableMap injectorFactories = builder.build();
        // No string-keyed factories are bound, so dispatch relies on the class map alone.
        ImmutableMap noStringKeys = ImmutableMap.of();
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, noStringKeys);
    }

    /**
     * Captures its target at create time, while inject writes into the instance it is handed.
     * Dagger's dispatching injector creates and injects with the same object, so both refer to one
     * activity.
     */
    public final class PurposeActivityInjector implements AndroidInjector {
        public final PurposeActivityModule module;

        public final PurposeActivity target;

        /**
         * The marker argument is null at every call site here and is not stored.
         */
        public PurposeActivityInjector(PurposeActivityModule module, PurposeActivity target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            PurposeActivity activity = (PurposeActivity) instance;
            // A new factory is built on each inject. ViewModelProviders still returns the
            // ViewModel already held in the owner's ViewModelStore when one exists, so a recreated
            // activity keeps its PurposeViewModel and the factory is consulted only the
            // first time.
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            PurposeActivity owner = this.target;
            PurposeActivityModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // Looked up against the activity's own ViewModelStore, so fragments that ask their
            // host activity for a ViewModel could share this PurposeViewModel.
            activity.viewModel = ViewModelProviders.of(owner, ctx).get(PurposeViewModel.class);
        }
    }

    /**
     * Each create call builds a new PurposeActivityModule and injector for the given activity. A
     * null target throws NullPointerException before any injector is built.
     */
    public final class PurposeActivityInjectorFactory implements AndroidInjector.Factory {
        public PurposeActivityInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            PurposeActivity target = (PurposeActivity) instance;
            Objects.requireNonNull(target);
            return new PurposeActivityInjector(new PurposeActivityModule(), target, null);
        }
    }

    /**
     * The lookup in inject uses the fragment as the ViewModelStore owner, so WorkViewModel is kept
     * across recreations of this fragment but not shared with its host activity.
     */
    public final class WorkFragmentInjector implements AndroidInjector {
        public final WorkFragmentModule module;

        public final WorkFragment target;

        public WorkFragmentInjector(WorkFragmentModule module, WorkFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            WorkFragment fragment = (WorkFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            WorkFragment owner = this.target;
            WorkFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // WorkFragment receives the WorkViewModel binding, which combines the progress and
            // task repositories.
            fragment.workViewModel = ViewModelProviders.of(owner, ctx).get(WorkViewModel.class);
        }
    }

    public final class WorkFragmentInjectorFactory implements AndroidInjector.Factory {
        public WorkFragmentInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            WorkFragment target = (WorkFragment) instance;
            Objects.requireNonNull(target);
            return new WorkFragmentInjector(new WorkFragmentModule(), target, null);
        }
    }

    /**
     * The WorkspacePickerDialog is the store owner here. It receives a ReminderViewModel, whose
     * binding depends only on the context.
     */
    public final class ModelFragmentInjector implements AndroidInjector {
        public final WorkspacePickerModule module;
        public final WorkspacePickerDialog target;

        public ModelFragmentInjector(WorkspacePickerModule module, WorkspacePickerDialog target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            WorkspacePickerDialog dialog = (WorkspacePickerDialog) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            WorkspacePickerDialog owner = this.target;
            WorkspacePickerModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            dialog.viewModel = ViewModelProviders.of(owner, ctx).get(ReminderViewModel.class);
        }
    }

    public final class ModelFragmentInjectorFactory implements AndroidInjector.Factory {
        public ModelFragmentInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A non-dialog object passed here fails the cast with ClassCastException, and a null
            // one fails the null check.
            WorkspacePickerDialog target = (WorkspacePickerDialog) instance;
            Objects.requireNonNull(target);
            return new ModelFragmentInjector(new WorkspacePickerModule(), target, null);
        }
    }

    /**
     * SplashActivity's injector; the ViewModel it fetches is tied to the activity's store.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        public final SplashActivityModule module;

        public final SplashActivity target;

        public SplashActivityInjector(SplashActivityModule module, SplashActivity target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            SplashActivity owner = this.target;
            SplashActivityModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // The splash binding pulls in both the progress and lesson repositories, so this
            // lookup can touch both DAO chains on first creation.
            activity.viewModel = ViewModelProviders.of(owner, ctx).get(SplashViewModel.class);
        }
    }

    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SplashActivity target = (SplashActivity) instance;
            Objects.requireNonNull(target);
            return new SplashActivityInjector(new SplashActivityModule(), target, null);
        }
    }

    /**
     * TimerActivity's injector, which fetches BreakViewModel rather than a timer-named ViewModel.
     */
    public final class TimerActivityInjector implements AndroidInjector {
        public final TimerActivityModule module;

        public final TimerActivity target;

        public TimerActivityInjector(TimerActivityModule module, TimerActivity target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            TimerActivity activity = (TimerActivity) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            TimerActivity owner = this.target;
            TimerActivityModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // BreakViewModel is bound to the context, the tracker and the progress repository.
            activity.viewModel = ViewModelProviders.of(owner, ctx).get(BreakViewModel.class);
        }
    }

    public final class TimerActivityInjectorFactory implements AndroidInjector.Factory {
        public TimerActivityInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            TimerActivity target = (TimerActivity) instance;
            Objects.requireNonNull(target);
            return new TimerActivityInjector(new TimerActivityModule(), target, null);
        }
    }

    /**
     * Injects a SettingsFragment, despite its name. Besides the ViewModel, it gives the fragment
     * the application context rather than an activity context.
     */
    public final class ActivityModelInjector implements AndroidInjector {
        public final SettingsFragmentModule module;

        public final SettingsFragment target;

        public ActivityModelInjector(SettingsFragmentModule module, SettingsFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            SettingsFragment fragment = (SettingsFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            SettingsFragment owner = this.target;
            SettingsFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // SettingsViewModel's binding depends only on the shared tracker.
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(SettingsViewModel.class);
            // Fetched after the ViewModel is assigned, from the stored application. This is the
            // application context, which outlives any activity that hosts the fragment.
            Context applicationContext = AppComponent.applicationContext(AppComponent.this);
            fragment.context = applicationContext;
        }
    }

    public final class ActivityModelInjectorFactory implements AndroidInjector.Factory {
        public ActivityModelInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SettingsFragment target = (SettingsFragment) instance;
            Objects.requireNonNull(target);
            return new ActivityModelInjector(new SettingsFragmentModule(), target, null);
        }
    }

    public final class ViewModelInjector implements AndroidInjector {
        public final SheetDialogFragmentModule module;

        public final SheetDialogFragment target;

        public ViewModelInjector(SheetDialogFragmentModule module, SheetDialogFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            SheetDialogFragment fragment = (SheetDialogFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            SheetDialogFragment owner = this.target;
            SheetDialogFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(SheetViewModel.class);
        }
    }

    public final class ViewModelInjectorFactory implements AndroidInjector.Factory {
        public ViewModelInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SheetDialogFragment target = (SheetDialogFragment) instance;
            Objects.requireNonNull(target);
            return new ViewModelInjector(new SheetDialogFragmentModule(), target, null);
        }
    }

    /**
     * Injects a StatsFragment, with the fragment itself as the ViewModelStore owner.
     */
    public final class ModelHolderInjector implements AndroidInjector {
        public final StatsFragmentModule module;

        public final StatsFragment target;

        public ModelHolderInjector(StatsFragmentModule module, StatsFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            StatsFragment fragment = (StatsFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            StatsFragment owner = this.target;
            StatsFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // StatsViewModel reads the progress repository, so it sees the same ProgressDao as the
            // timer service.
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(StatsViewModel.class);
        }
    }

    public final class ModelHolderInjectorFactory implements AndroidInjector.Factory {
        public ModelHolderInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            StatsFragment target = (StatsFragment) instance;
            Objects.requireNonNull(target);
            return new ModelHolderInjector(new StatsFragmentModule(), target, null);
        }
    }

    /**
     * Unlike the other fragment injectors, this one fetches no ViewModel. It gives the fragment a
     * dispatcher and the shared tracker, and it does not store the fragment passed to its
     * constructor.
     */
    public final class ViewModelHolderInjector implements AndroidInjector {
        public ViewModelHolderInjector(LearnFeedbackFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            LearnFeedbackFragment fragment = (LearnFeedbackFragment) instance;
            // A new dispatcher is built on every injection. DaggerDialogFragment uses it to inject
            // any child fragments that ask their parent for an injector.
            DispatchingAndroidInjector<Object> viewModelMap = AppComponent.this.viewModelMap();
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, viewModelMap);
            // The tracker comes from the scoped provider, so this fragment and MainActivity log
            // through one instance.
            AnalyticsTracker analyticsTracker = AppComponent.this.cacheProvider.get();
            fragment.analyticsHelper = analyticsTracker;
        }
    }

    public final class ViewModelHolderInjectorFactory implements AndroidInjector.Factory {
        public ViewModelHolderInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            LearnFeedbackFragment target = (LearnFeedbackFragment) instance;
            Objects.requireNonNull(target);
            return new ViewModelHolderInjector(target);
        }
    }

    /**
     * Injects a LearnFragment with LearningViewModel, which carries the lesson repository and
     * alarm manager bindings.
     */
    public final class ViewHolderInjector implements AndroidInjector {
        public final LearnFragmentModule module;

        public final LearnFragment target;

        public ViewHolderInjector(LearnFragmentModule module, LearnFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            LearnFragment fragment = (LearnFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            LearnFragment owner = this.target;
            LearnFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(LearningViewModel.class);
            AppComponent.applicationContext(AppComponent.this);
        }
    }

    public final class ViewHolderInjectorFactory implements AndroidInjector.Factory {
        public ViewHolderInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            LearnFragment target = (LearnFragment) instance;
            Objects.requireNonNull(target);
            return new ViewHolderInjector(new LearnFragmentModule(), target, null);
        }
    }

    /**
     * Injects a TaskDetailsFragment, whose ViewModel needs only analytics and the scoped task
     * repository.
     */
    public final class StateInjector implements AndroidInjector {
        public final TaskDetailsFragmentModule module;

        public final TaskDetailsFragment target;

        public StateInjector(TaskDetailsFragmentModule module, TaskDetailsFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            TaskDetailsFragment fragment = (TaskDetailsFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            TaskDetailsFragment owner = this.target;
            TaskDetailsFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(TaskDetailsViewModel.class);
        }
    }

    public final class StateInjectorFactory implements AndroidInjector.Factory {
        public StateInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            TaskDetailsFragment target = (TaskDetailsFragment) instance;
            Objects.requireNonNull(target);
            return new StateInjector(new TaskDetailsFragmentModule(), target, null);
        }
    }

    /**
     * Injects a DoneFragment with DoneViewModel, backed by the workViewModelProvider binding.
     */
    public final class HostInjector implements AndroidInjector {
        public final DoneFragmentModule module;

        public final DoneFragment target;

        public HostInjector(DoneFragmentModule module, DoneFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            DoneFragment fragment = (DoneFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            DoneFragment owner = this.target;
            DoneFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(DoneViewModel.class);
        }
    }

    public final class HostInjectorFactory implements AndroidInjector.Factory {
        public HostInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            DoneFragment target = (DoneFragment) instance;
            Objects.requireNonNull(target);
            return new HostInjector(new DoneFragmentModule(), target, null);
        }
    }

    public final class ListInjector implements AndroidInjector {
        public final TodoFragmentModule module;

        public final TodoFragment target;

        public ListInjector(TodoFragmentModule module, TodoFragment target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            TodoFragment fragment = (TodoFragment) instance;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            TodoFragment owner = this.target;
            TodoFragmentModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            fragment.viewModel = ViewModelProviders.of(owner, ctx).get(TodoViewModel.class);
        }
    }

    public final class ListInjectorFactory implements AndroidInjector.Factory {
        public ListInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            TodoFragment target = (TodoFragment) instance;
            Objects.requireNonNull(target);
            return new ListInjector(new TodoFragmentModule(), target, null);
        }
    }

    /**
     * Injects MainActivity with both the shared tracker and MainViewModel.
     */
    public final class MainActivityInjector implements AndroidInjector {
        public final MainActivityModule module;

        public final MainActivity target;

        public MainActivityInjector(MainActivityModule module, MainActivity target, SearchFactoryProvider marker) {
            this.target = target;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            // The tracker is assigned before the ViewModel lookup, so it is already set if
            // creating MainViewModel throws.
            AnalyticsTracker analyticsTracker = AppComponent.this.cacheProvider.get();
            activity.amplitudeAnalyticsHelper = analyticsTracker;
            ViewModelProvider.Factory ctx = AppComponent.viewModelFactory(AppComponent.this);
            MainActivity owner = this.target;
            MainActivityModule component = this.module;
            Objects.requireNonNull(component);
            Intrinsics.f(owner, "target");
            // MainViewModel is scoped to the activity, so fragments that request MainViewModel
            // from their host activity get this same instance.
            activity.mainViewModel = ViewModelProviders.of(owner, ctx).get(MainViewModel.class);
        }
    }

    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity target = (MainActivity) instance;
            Objects.requireNonNull(target);
            return new MainActivityInjector(new MainActivityModule(), target, null);
        }
    }

    /**
     * This factory's injector fetches no ViewModel and assigns the service's dependencies
     * directly.
     */
    public final class TimerServiceInjectorFactory implements AndroidInjector.Factory {
        public TimerServiceInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            TimerService target = (TimerService) instance;
            Objects.requireNonNull(target);
            return new TimerServiceInjector(target);
        }
    }

    /**
     * The constructor ignores its argument; all work happens in inject.
     */
    public final class TimerServiceInjector implements AndroidInjector {
        public TimerServiceInjector(TimerService service) {
        }

        /**
         * Builds a new ProgressDataSource and ProgressRepository on every injection instead of
         * using purposeRepositoryProvider. Only the ProgressDao and the tracker are shared with
         * the rest of the graph.
         */
        @Override
        public void inject(Object instance) {
            TimerService service = (TimerService) instance;
            ActivityModule activityModule = AppComponent.this.activityModule;
            Context applicationContext = AppComponent.applicationContext(AppComponent.this);
            // repositoryProvider holds the scoped ProgressDao, so the data source is new but the
            // DAO under it is the shared one.
            ProgressDataSource dataSource = new ProgressDataSource(AppComponent.this.repositoryProvider.get());
            Objects.requireNonNull(activityModule);
            service.mProgressRepository = new ProgressRepository(applicationContext, dataSource);
            // Despite the field name, the service receives the shared AnalyticsTracker here.
            AnalyticsTracker preferences = AppComponent.this.cacheProvider.get();
            service.preferences = preferences;
        }
    }

    public final class LessonReceiverInjectorFactory implements AndroidInjector.Factory {
        public LessonReceiverInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            LessonBroadcastReceiver target = (LessonBroadcastReceiver) instance;
            Objects.requireNonNull(target);
            return new LessonReceiverInjector(target);
        }
    }

    /**
     * Follows the same pattern as the timer service injector: each time a receiver is injected, it
     * gets a new LessonRepository over the scoped LessonDao.
     */
    public final class LessonReceiverInjector implements AndroidInjector {
        public LessonReceiverInjector(LessonBroadcastReceiver receiver) {
        }

        @Override
        public void inject(Object instance) {
            LessonBroadcastReceiver receiver = (LessonBroadcastReceiver) instance;
            LessonRepositoryModule lessonModule = AppComponent.this.createMap;
            Context applicationContext = AppComponent.applicationContext(AppComponent.this);
            // lessonDaoProvider is scoped, so every receiver's data source wraps the same
            // LessonDao.
            LessonDataSource dataSource = new LessonDataSource(AppComponent.this.lessonDaoProvider.get());
            Objects.requireNonNull(lessonModule);
            receiver.lessonRepository = new LessonRepository(applicationContext, dataSource);
        }
    }

    public final class RebootReceiverInjectorFactory implements AndroidInjector.Factory {
        public RebootReceiverInjectorFactory(SearchFactoryProvider marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            RebootBroadcastReceiver target = (RebootBroadcastReceiver) instance;
            Objects.requireNonNull(target);
            return new RebootReceiverInjector(target);
        }
    }

    /**
     * Each injection creates a new LessonAlarmManager from the application context rather than
     * using lessonAlarmManagerProvider.
     */
    public final class RebootReceiverInjector implements AndroidInjector {
        public RebootReceiverInjector(RebootBroadcastReceiver receiver) {
        }

        @Override
        public void inject(Object instance) {
            RebootBroadcastReceiver receiver = (RebootBroadcastReceiver) instance;
            ViewModelModule serviceModule = AppComponent.this.serviceModule;
            Context applicationContext = AppComponent.applicationContext(AppComponent.this);
            Objects.requireNonNull(serviceModule);
            LessonAlarmManager lessonAlarmManager = new LessonAlarmManager(applicationContext);
            receiver.lessonAlarmManager = lessonAlarmManager;
        }
    }

    /**
     * A two-step builder: seedInstance must run before build, otherwise build throws
     * IllegalStateException naming MainApplication.
     */
    public static final class AppBuilder extends BaseComponent {
        public MainApplication application;

        public AppBuilder(SearchFactoryProvider marker) {
        }

        @Override
        public void seedInstance(MainApplication instance) {
            // A null instance fails here with NullPointerException, so application is either still
            // unset or non-null.
            this.application = Objects.requireNonNull(instance);
        }

        @Override
        public AndroidInjector<MainApplication> build() {
            if (application == null) {
                throw new IllegalStateException(MainApplication.class.getCanonicalName() + " must be set");
            }
            // Builds a new instance of every module for each component, in the parameter order of
            // the constructor; the trailing null fills its last parameter. Calling build twice
            // produces two independent graphs, each with its own database and tracker singletons.
            return new AppComponent(new AppModule(), new DatabaseModule(), new ViewModelFactoryModule(), new MainModule(), new FeatureModule(), new SharedScreenModule(), new TaskDetailsModule(), new ViewModelModule(), new StatsModule(), new SheetModule(), new SettingsModule(), new FeatureModule(), new SharedScreenModule(), new ReminderModule(), new AppModule(), new PurposeModule(), new ActivityModule(), new LessonRepositoryModule(), new ViewModelModule(), application, null);
        }
    }
}
