package rider.subscription.routes

import app.navigation2.NavCommand
import app.navigation2.RouteArguments

/** Opens the questions and answers about subscriptions. */
val SubscriptionsRouteEvent = NavCommand("subscriptionsFaqRoute", RouteArguments.singleTop, null)
