package brirebex

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.reponse.BrireBexOfficers

// Gson type of the plan list returned by the service
class BrireBexOfficersListType : TypeToken<ArrayList<BrireBexOfficers>>()
