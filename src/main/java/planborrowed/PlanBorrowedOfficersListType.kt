package planborrowed

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers

// Gson type of the plan list returned by the service
class PlanBorrowedOfficersListType : TypeToken<ArrayList<PlanBorrowedOfficers>>()
