package components

/** A view model's component, under the name that the merged view-model factory gives it. */
typealias ViewModelComponent = app.activity.FactoryContext

/** The application's component, under the name that the merged view-model factory gives it. */
typealias SingletonComponent = app.activity.AppComponent
