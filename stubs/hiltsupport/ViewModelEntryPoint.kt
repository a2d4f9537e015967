// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: what a view model's component is looked up as by the view-model factory.
package hiltsupport

interface ViewModelEntryPoint
